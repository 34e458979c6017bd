/*
 * Stand-in for the printer maker's driver library (libLKPOSTOT.so): not the real driver.
 * Each native method of com.dravalor.thermal.jni.LKPOSTOT becomes ESC/POS (receipts) or TSPL
 * (labels) bytes on the port that OpenPort opened: a file or device path, or a TCP printer.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <iconv.h>
#include <netdb.h>
#include <poll.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/socket.h>
#include <qrencode.h>
#include <ft2build.h>
#include FT_FREETYPE_H

#define LK_SUCCESS 0
#define LK_CREATE_ERROR 1
#define LK_NOT_OPENED 2
#define LK_STS_COVEROPEN 1
#define LK_STS_PAPERNEAREMPTY 2
#define LK_STS_PAPEREMPTY 4
#define LK_STS_POWEROFF 8
#define LK_CD_STS_CLOSED 0
#define LK_CD_STS_OPENED 1
#define LK_CD_PIN_TWO 2
#define LK_CD_PIN_FIVE 5
#define LK_INTF_NET 2
#define LK_BCS_UPCA 101
#define LK_BCS_Code128 111

enum { EOT = 0x04, FF = 0x0C, DLE = 0x10, ESC = 0x1B, GS = 0x1D };

#define J(name) JNIEXPORT jlong JNICALL Java_com_dravalor_thermal_jni_LKPOSTOT_##name
#define SEND(...) out((unsigned char[]){ __VA_ARGS__ }, sizeof (unsigned char[]){ __VA_ARGS__ })
#define LH(n) (n) & 255, (n) >> 8 & 255
#define LE32(n) LH(n), (n) >> 16 & 255, (n) >> 24 & 255
#define U16(b) ((b)[0] | (b)[1] << 8)
#define U32(b) ((unsigned)U16(b) | (unsigned)U16((b) + 2) << 16)

/* a picture in gray, 0 black to 255 white, rows top first; p is NULL when it could not be made */
typedef struct { int w, h; unsigned char *p; } Image;

static int port = -1, keep, blackMark, unit;
static long pageWidth = 512, dpi = 180, printWidth = 576, labelW, labelH;
static unsigned char *kept;
static size_t keptLen;

static long put(const void *p, size_t n)
{
	const char *c = p;
	for (ssize_t w; n; c += w, n -= w)
		if ((w = write(port, c, n)) <= 0)
			return LK_NOT_OPENED;
	return LK_SUCCESS;
}

static long out(const void *p, size_t n)
{
	if (port < 0)
		return LK_NOT_OPENED;
	if (!keep)
		return put(p, n);
	kept = realloc(kept, keptLen + n);
	memcpy(kept + keptLen, p, n);
	keptLen += n;
	return LK_SUCCESS;
}

static long say(const char *fmt, ...)
{
	char *s;
	va_list a;
	va_start(a, fmt);
	int n = vasprintf(&s, fmt, a);
	va_end(a);
	if (n < 0)
		return LK_CREATE_ERROR;
	long r = out(s, n);
	free(s);
	return r;
}

static char *utf(JNIEnv *e, jstring s)
{
	const char *u = (*e)->GetStringUTFChars(e, s, NULL);
	char *r = strdup(u);
	(*e)->ReleaseStringUTFChars(e, s, u);
	return r;
}

static const char *tables[] = { "CP437", "MACINTOSH", "ISO-8859-1", "CP850", "ISO-8859-1", "CP1250", "CP1251",
	"CP1253", "CP1254", "CP1258", "CP1255", "CP1256", "CP1257", "CP1257" };

/* s in code table `code`, a character the table lacks as '?'; NULL for a table it does not know */
static char *encode(JNIEnv *e, jstring s, jlong code, size_t *n)
{
	if (code < 0 || code > 13)
		return NULL;
	iconv_t cd = iconv_open(tables[code], "UTF-16LE");
	if (cd == (iconv_t)-1)
		return NULL;
	jsize len = (*e)->GetStringLength(e, s);
	jchar *u = malloc(len * 2 + 2);
	(*e)->GetStringRegion(e, s, 0, len, u);
	size_t inLeft = len * 2, outLeft = len * 4 + 8;
	char *in = (char *)u, *r = malloc(outLeft), *o = r;
	while (iconv(cd, &in, &inLeft, &o, &outLeft) == (size_t)-1 && errno == EILSEQ) {
		size_t skip = ((unsigned char)in[1] & 0xFC) == 0xD8 && inLeft >= 4 ? 4 : 2;
		*o++ = '?';
		outLeft--;
		in += skip;
		inLeft -= skip;
	}
	iconv(cd, NULL, NULL, &o, &outLeft);
	iconv_close(cd);
	free(u);
	*o = 0;
	*n = o - r;
	return r;
}

static long text(JNIEnv *e, jstring s, jlong code, const unsigned char *pre, size_t n)
{
	size_t len;
	char *t = encode(e, s, code, &len);
	long r = t ? out(pre, n) : LK_CREATE_ERROR;
	if (!r)
		r = out(t, len);
	free(t);
	return r;
}

static int dial(char *name)
{
	char *colon = strrchr(name, ':');
	struct addrinfo hints = { .ai_socktype = SOCK_STREAM }, *ai;
	int fd = -1;
	if (colon)
		*colon = 0;
	if (getaddrinfo(name, colon ? colon + 1 : "9100", &hints, &ai))
		return -1;
	for (struct addrinfo *a = ai; a && fd < 0; a = a->ai_next) {
		fd = socket(a->ai_family, a->ai_socktype, a->ai_protocol);
		if (fd >= 0 && connect(fd, a->ai_addr, a->ai_addrlen)) {
			close(fd);
			fd = -1;
		}
	}
	freeaddrinfo(ai);
	return fd;
}

J(OpenPort)(JNIEnv *e, jobject o, jstring name, jlong type)
{
	if (type < 0 || type > 4)
		return LK_CREATE_ERROR;
	if (port >= 0)
		close(port);
	char *n = utf(e, name);
	port = type == LK_INTF_NET ? dial(n) : open(n, O_RDWR);
	free(n);
	return port < 0 ? LK_NOT_OPENED : LK_SUCCESS;
}

J(ClosePort)(JNIEnv *e, jobject o)
{
	if (port < 0)
		return LK_NOT_OPENED;
	close(port);
	port = -1;
	return LK_SUCCESS;
}

J(PrintString)(JNIEnv *e, jobject o, jstring s) { return text(e, s, 0, (unsigned char[]){ ESC, 'a', 0 }, 3); }
J(PrintNormal)(JNIEnv *e, jobject o, jstring s) { return text(e, s, 0, (unsigned char[]){ ESC, '!', 0 }, 3); }

J(PrintText)(JNIEnv *e, jobject o, jstring s, jlong code, jlong charset, jlong align)
{
	return text(e, s, code, (unsigned char[]){ ESC, 't', code, ESC, 'R', charset, ESC, 'a', align }, 9);
}

J(LineFeed)(JNIEnv *e, jobject o, jlong n) { return SEND(ESC, 'd', n); }
J(SetRelativeVertical)(JNIEnv *e, jobject o, jlong n) { return SEND(ESC, 'J', n); }
J(CutPaper)(JNIEnv *e, jobject o) { return blackMark ? SEND(GS, FF, GS, 'V', 1) : SEND(GS, 'V', 1); }
J(PrintStart)(JNIEnv *e, jobject o) { return SEND(ESC, FF); }
J(PrintStop)(JNIEnv *e, jobject o) { return SEND(FF); }
J(BlackMarkON)(JNIEnv *e, jobject o, jlong mode) { blackMark = mode != 0; return LK_SUCCESS; }
J(BlackMarkSearch)(JNIEnv *e, jobject o) { return SEND(GS, FF); }

static int hex(jchar c)
{
	return c >= '0' && c <= '9' ? c - '0' : (c | 32) >= 'a' && (c | 32) <= 'f' ? (c | 32) - 'a' + 10 : -1;
}

J(PrintData)(JNIEnv *e, jobject o, jstring s, jlong len)
{
	jsize n = (*e)->GetStringLength(e, s), k = 0;
	if (len < n)
		n = len < 0 ? 0 : len;
	jchar *u = malloc(n * 2 + 2);
	unsigned char *b = malloc(n + 1);
	long r = LK_SUCCESS;
	(*e)->GetStringRegion(e, s, 0, n, u);
	for (jsize i = 0; i < n && !r; i++) {
		if (u[i] == '\\' && i + 3 < n && u[i + 1] == 'x' && hex(u[i + 2]) >= 0 && hex(u[i + 3]) >= 0) {
			b[k++] = hex(u[i + 2]) << 4 | hex(u[i + 3]);
			i += 3;
		} else if (u[i] > 255)
			r = LK_CREATE_ERROR;
		else
			b[k++] = u[i];
	}
	if (!r)
		r = out(b, k);
	free(u);
	free(b);
	return r;
}

J(SetTransactionMode)(JNIEnv *e, jobject o, jboolean on) { keep = on; return LK_SUCCESS; }

J(PrintTransactionMode)(JNIEnv *e, jobject o)
{
	long r = port < 0 ? LK_NOT_OPENED : put(kept, keptLen);
	keptLen = 0;
	return r;
}

/* DLE EOT n straight to the port, and its one-byte answer within a second; -1 for none */
static int query(int n)
{
	unsigned char c;
	struct pollfd p = { port, POLLIN };
	if (put((unsigned char[]){ DLE, EOT, n }, 3) || poll(&p, 1, 1000) < 1 || read(port, &c, 1) < 1)
		return -1;
	return c;
}

J(PrinterSts)(JNIEnv *e, jobject o)
{
	int cover = query(2), paper;
	if (cover < 0 || (paper = query(4)) < 0)
		return LK_STS_POWEROFF;
	return (cover & 0x04 ? LK_STS_COVEROPEN : 0) | (paper & 0x0C ? LK_STS_PAPERNEAREMPTY : 0)
		| (paper & 0x60 ? LK_STS_PAPEREMPTY : 0);
}

J(DrawerSts)(JNIEnv *e, jobject o)
{
	int s = query(1);
	return s < 0 ? LK_NOT_OPENED : s & 0x04 ? LK_CD_STS_OPENED : LK_CD_STS_CLOSED;
}

J(OpenDrawer)(JNIEnv *e, jobject o, jlong pin, jlong on, jlong off)
{
	if (pin != LK_CD_PIN_TWO && pin != LK_CD_PIN_FIVE)
		return LK_CREATE_ERROR;
	return SEND(ESC, 'p', pin == LK_CD_PIN_FIVE, on, off);
}

J(PrintBarCode)(JNIEnv *e, jobject o, jstring d, jlong style, jlong w, jlong h, jlong hri, jlong align)
{
	/* GS k m for UPCA, UPCE, EAN8, EAN13, JAN8, JAN13, ITF, Codabar, Code39, Code93, Code128 */
	static const unsigned char m[] = { 65, 66, 68, 67, 68, 67, 70, 71, 69, 72, 73 };
	if (style < LK_BCS_UPCA || style > LK_BCS_Code128)
		return LK_CREATE_ERROR;
	char *s = utf(e, d), *t;
	int n = asprintf(&t, "%s%s", style == LK_BCS_Code128 && *s != '{' ? "{B" : "", s);
	long r = n > 255 ? LK_CREATE_ERROR
		: SEND(ESC, 'a', align, GS, 'w', w, GS, 'h', h, GS, 'H', hri, GS, 'k', m[style - LK_BCS_UPCA], n);
	if (!r)
		r = out(t, n);
	free(s);
	free(t);
	return r;
}

/* GS ( k stores d in symbol cn (49 QR, 48 PDF417), then prints it */
static long symbol(JNIEnv *e, jstring d, int cn)
{
	char *s = utf(e, d);
	size_t n = strlen(s);
	long r = SEND(GS, '(', 'k', LH(n + 3), cn, 80, 48);
	if (!r)
		r = out(s, n);
	if (!r)
		r = SEND(GS, '(', 'k', 3, 0, cn, 81, 48);
	free(s);
	return r;
}

J(PrintQRCode)(JNIEnv *e, jobject o, jstring d, jlong err, jlong ver, jlong mask, jlong model)
{
	long r = SEND(ESC, 'a', 0, GS, '(', 'k', 4, 0, 49, 65, 48 + (model ? model : 2), 0,
		GS, '(', 'k', 3, 0, 49, 69, 48 + err);
	return r ? r : symbol(e, d, 49);
}

J(PrintPDF417)(JNIEnv *e, jobject o, jstring d, jlong cols, jlong rows, jlong w, jlong h)
{
	long r = SEND(ESC, 'a', 0, GS, '(', 'k', 3, 0, 48, 65, cols, GS, '(', 'k', 3, 0, 48, 66, rows,
		GS, '(', 'k', 3, 0, 48, 67, w, GS, '(', 'k', 3, 0, 48, 68, h);
	return r ? r : symbol(e, d, 48);
}

J(SetPageMode)(JNIEnv *e, jobject o, jboolean on) { return on ? SEND(ESC, 'L') : SEND(FF); }
J(SetPrintDirection)(JNIEnv *e, jobject o, jlong d) { return SEND(ESC, 'T', d); }
J(SetPageModeWidth)(JNIEnv *e, jobject o, jlong w) { pageWidth = w; return LK_SUCCESS; }
J(SetPrintingArea)(JNIEnv *e, jobject o, jlong a) { return SEND(ESC, 'W', 0, 0, 0, 0, LH(pageWidth), LH(a)); }
J(SetAbsoluteVertical)(JNIEnv *e, jobject o, jlong n) { return SEND(GS, '$', LH(n)); }
J(SetAbsoluteHorizontal2)(JNIEnv *e, jobject o, jlong n) { return SEND(ESC, '$', LH(n)); }
J(SetAbsoluteVertical2)(JNIEnv *e, jobject o, jlong h) { return SEND(GS, '(', 'F', 4, 0, 1, 0, LH(h)); }
J(SetPageModeDPI)(JNIEnv *e, jobject o, jlong d) { dpi = d; return LK_SUCCESS; }

/* an uncompressed BMP of 1, 8, 24 or 32 bits a pixel, bottom-up or top-down */
static Image bmp(JNIEnv *e, jstring path)
{
	char *name = utf(e, path);
	FILE *f = fopen(name, "rb");
	Image im = { 0 };
	free(name);
	if (!f)
		return im;
	fseek(f, 0, SEEK_END);
	long size = ftell(f);
	rewind(f);
	unsigned char *b = calloc(size + 1024 + 54, 1);
	int ok = fread(b, 1, size, f) == (size_t)size && b[0] == 'B' && b[1] == 'M' && U32(b + 30) == 0;
	fclose(f);
	int bpp = U16(b + 28), w = (int)U32(b + 18), h = (int)U32(b + 22), top = h < 0;
	size_t stride = ((size_t)w * bpp + 31) / 32 * 4, off = U32(b + 10);
	unsigned char *pal = b + 14 + U32(b + 14);
	if (top)
		h = -h;
	if (ok && w > 0 && h > 0 && (bpp == 1 || bpp == 8 || bpp == 24 || bpp == 32)
		&& 14 + U32(b + 14) <= (size_t)size && off + stride * h <= (size_t)size) {
		im = (Image){ w, h, malloc((size_t)w * h) };
		for (int y = 0; y < h; y++) {
			unsigned char *row = b + off + stride * (top ? y : h - 1 - y);
			for (int x = 0; x < w; x++) {
				unsigned char *c = bpp > 8 ? row + x * bpp / 8
					: pal + 4 * (bpp == 8 ? row[x] : row[x >> 3] >> (7 - (x & 7)) & 1);
				im.p[y * w + x] = (c[2] * 299 + c[1] * 587 + c[0] * 114) / 1000;
			}
		}
	}
	free(b);
	return im;
}

static void scale(Image *im, int w, int h)
{
	unsigned char *p = malloc((size_t)w * h + 1);
	for (int y = 0; y < h; y++)
		for (int x = 0; x < w; x++)
			p[y * w + x] = im->p[(size_t)y * im->h / h * im->w + (size_t)x * im->w / w];
	free(im->p);
	*im = (Image){ w, h, p };
}

/* black and white by threshold 128 (mode 0), Floyd-Steinberg (1) or 4x4 Bayer (2) */
static void dither(Image *im, long mode)
{
	static const unsigned char bayer[16] = { 0, 8, 2, 10, 12, 4, 14, 6, 3, 11, 1, 9, 15, 7, 13, 5 };
	int w = im->w, n = w * im->h;
	int *err = calloc(n + w + 2, sizeof *err);
	for (int i = 0; i < n; i++) {
		int x = i % w, v = im->p[i] + err[i];
		im->p[i] = v < (mode == 2 ? bayer[i / w % 4 * 4 + x % 4] * 16 + 8 : 128) ? 0 : 255;
		if (mode == 1) {
			int q = v - im->p[i];
			if (x + 1 < w) {
				err[i + 1] += q * 7 / 16;
				err[i + w + 1] += q / 16;
			}
			if (x > 0)
				err[i + w - 1] += q * 3 / 16;
			err[i + w] += q * 5 / 16;
		}
	}
	free(err);
}

/* rows of (w + 7) / 8 bytes on background bg, each black dot flipping its bit */
static unsigned char *pack(const Image *im, int bg)
{
	size_t x = (im->w + 7) / 8, n = x * im->h;
	unsigned char *b = memset(malloc(n + 1), bg, n + 1);
	for (size_t i = 0; i < (size_t)im->w * im->h; i++)
		if (im->p[i] < 128)
			b[i / im->w * x + i % im->w / 8] ^= 0x80 >> i % im->w % 8;
	return b;
}

/* ESC a align (none when align < 0), then GS v 0 m with the picture, bit 1 black */
static long print(Image im, long align, long m)
{
	size_t x = (im.w + 7) / 8;
	unsigned char *b = im.p ? pack(&im, 0) : NULL;
	long r = !b ? LK_CREATE_ERROR : align < 0 ? LK_SUCCESS : SEND(ESC, 'a', align);
	if (!r)
		r = SEND(GS, 'v', '0', m, LH(x), LH(im.h));
	if (!r)
		r = out(b, x * im.h);
	free(b);
	free(im.p);
	return r;
}

J(PrintBitmap)(JNIEnv *e, jobject o, jstring f, jlong attr, jlong width, jlong mode, jlong align)
{
	if (mode < 0 || mode > 2)
		return LK_CREATE_ERROR;
	Image im = bmp(e, f);
	if (im.p) {
		scale(&im, im.w * dpi / 180, im.h * dpi / 180);
		if (width > 0 && width < im.w)
			scale(&im, width, im.h * width / im.w);
		dither(&im, mode);
	}
	return print(im, align, attr);
}

static QRcode *qr(const char *s, jlong err, jlong ver)
{
	return err < 0 || err > 3 ? NULL : QRcode_encodeData(strlen(s), (const unsigned char *)s, ver, err);
}

/* the QR symbol with each module size x size dots and a 4-module white border */
static Image qrImage(JNIEnv *e, jstring d, jlong err, jlong ver, jlong size)
{
	char *s = utf(e, d);
	QRcode *q = size > 0 ? qr(s, err, ver) : NULL;
	Image im = { 0 };
	free(s);
	if (!q)
		return im;
	int n = (q->width + 8) * size;
	im = (Image){ n, n, malloc((size_t)n * n) };
	for (int i = 0; i < n * n; i++) {
		int x = i % n / size - 4, y = i / n / size - 4;
		im.p[i] = x >= 0 && y >= 0 && x < q->width && y < q->width && q->data[y * q->width + x] & 1 ? 0 : 255;
	}
	QRcode_free(q);
	return im;
}

J(MakeQRCodeBitmap)(JNIEnv *e, jobject o, jstring d, jlong err, jlong ver, jlong mask, jlong model, jlong size, jstring path)
{
	Image im = qrImage(e, d, err, ver, size);
	char *name = utf(e, path);
	FILE *f = im.p ? fopen(name, "wb") : NULL;
	long r = LK_CREATE_ERROR;
	if (f) {
		size_t row = (im.w + 7) / 8, stride = (im.w + 31) / 32 * 4;
		unsigned char h[62] = { 'B', 'M', LE32(62 + stride * im.h), 0, 0, 0, 0, 62, 0, 0, 0, 40, 0, 0, 0,
			LE32(im.w), LE32(im.h), 1, 0, 1, 0, [58] = 255, 255, 255 }, pad[4] = { 0 };
		unsigned char *b = pack(&im, 0xFF);
		fwrite(h, 1, sizeof h, f);
		for (int y = im.h - 1; y >= 0; y--) {
			fwrite(b + y * row, 1, row, f);
			fwrite(pad, 1, stride - row, f);
		}
		r = fclose(f) ? LK_CREATE_ERROR : LK_SUCCESS;
		free(b);
	}
	free(name);
	free(im.p);
	return r;
}

J(PrintQRCodeGenerator)(JNIEnv *e, jobject o, jstring d, jlong err, jlong ver, jlong mask, jlong model, jlong size, jlong align)
{
	return print(qrImage(e, d, err, ver, size), align, 0);
}

J(PrintQRCodeFromFile)(JNIEnv *e, jobject o, jstring path, jlong err, jlong ver, jlong mask, jlong model, jlong align)
{
	return print(bmp(e, path), align, 0);
}

/* s drawn by FreeType with the font file at px pixels, one line */
static Image ttf(JNIEnv *e, jstring s, jstring font, long px)
{
	static FT_Library lib;
	FT_Face face;
	Image im = { 0 };
	char *name = utf(e, font);
	jsize n = (*e)->GetStringLength(e, s);
	const jchar *u = (*e)->GetStringChars(e, s, NULL);
	if ((lib || !FT_Init_FreeType(&lib)) && !FT_New_Face(lib, name, 0, &face)) {
		if (px > 0 && !FT_Set_Pixel_Sizes(face, 0, px)) {
			int base = face->size->metrics.ascender >> 6;
			im.h = base - (face->size->metrics.descender >> 6);
			for (int pass = 0; pass < 2; pass++) {
				int pen = 0;
				for (jsize i = 0; i < n; i++) {
					if (FT_Load_Char(face, u[i], pass ? FT_LOAD_RENDER : FT_LOAD_DEFAULT))
						continue;
					FT_GlyphSlot g = face->glyph;
					for (unsigned y = 0; y < g->bitmap.rows; y++)
						for (unsigned x = 0; x < g->bitmap.width; x++) {
							int X = pen + g->bitmap_left + x, Y = base - g->bitmap_top + y;
							if (X >= 0 && X < im.w && Y >= 0 && Y < im.h && g->bitmap.buffer[y * g->bitmap.pitch + x] >= 128)
								im.p[Y * im.w + X] = 0;
						}
					pen += g->advance.x >> 6;
				}
				if (!pass) {
					im.w = pen;
					im.p = memset(malloc((size_t)pen * im.h + 1), 255, (size_t)pen * im.h + 1);
				}
			}
		}
		FT_Done_Face(face);
	}
	(*e)->ReleaseStringChars(e, s, u);
	free(name);
	return im;
}

J(PrintText2Image)(JNIEnv *e, jobject o, jstring s, jlong code, jlong charset, jstring font, jlong points)
{
	return print(ttf(e, s, font, points * dpi / 72), -1, 0);
}

J(PrintText2ImageAlignment)(JNIEnv *e, jobject o, jstring s, jlong code, jlong charset, jstring font, jlong px, jlong align)
{
	return print(ttf(e, s, font, px), align, 0);
}

J(SaveNVBitmap)(JNIEnv *e, jobject o, jstring pattern, jlong rows, jlong cols)
{
	char *s = utf(e, pattern);
	size_t n = strlen(s), k = (cols + 7) / 8 * rows;
	long r = LK_CREATE_ERROR;
	if (rows > 0 && cols > 0 && n == (size_t)(rows * cols) && strspn(s, "*.") == n) {
		Image im = { cols, rows, (unsigned char *)s };
		for (size_t i = 0; i < n; i++)
			im.p[i] = im.p[i] == '*' ? 0 : 255;
		unsigned char *b = pack(&im, 0);
		r = SEND(GS, '(', 'L', LH(11 + k), 48, 67, 48, 'L', 'K', 1, LH(cols), LH(rows), 49);
		if (!r)
			r = out(b, k);
		free(b);
	}
	free(s);
	return r;
}

J(PrintNVBitmap)(JNIEnv *e, jobject o, jlong align) { return SEND(ESC, 'a', align, GS, '(', 'L', 6, 0, 48, 69, 'L', 'K', 1, 1); }
J(DeleteNVBitmap)(JNIEnv *e, jobject o) { return SEND(GS, '(', 'L', 4, 0, 48, 66, 'L', 'K'); }

J(SetMasterUnit)(JNIEnv *e, jobject o, jlong u)
{
	if (u < 0 || u > 2)
		return LK_CREATE_ERROR;
	unit = u;
	return LK_SUCCESS;
}

J(PrintingWidth)(JNIEnv *e, jobject o, jlong w) { printWidth = w; return LK_SUCCESS; }

J(SetLabelSize)(JNIEnv *e, jobject o, jlong w, jlong h)
{
	long x = (w * 200 + 203) / 406, y = (h * 200 + 203) / 406;
	labelW = w;
	labelH = h;
	return unit == 0 ? say("SIZE %ld mm,%ld mm\r\n", w / 8, h / 8)
		: unit == 1 ? say("SIZE %ld.%02ld,%ld.%02ld\r\n", x / 100, x % 100, y / 100, y % 100)
		: say("SIZE %ld dot,%ld dot\r\n", w, h);
}

J(PrintLabel)(JNIEnv *e, jobject o) { return say("CLS\r\n"); }

/* TEXT, with the alignment parameter a when a is not 0 */
static long textLine(JNIEnv *e, long x, jlong y, jstring s, jlong code, jlong mag, jstring font, jlong rot, long a)
{
	size_t n;
	char *t = encode(e, s, code, &n), *f = utf(e, font), align[24] = "";
	if (a)
		sprintf(align, "%ld,", a);
	long r = t ? say("TEXT %ld,%ld,\"%s\",%ld,%ld,%ld,%s\"%s\"\r\n", x, y, f, rot, mag, mag, align, t) : LK_CREATE_ERROR;
	free(t);
	free(f);
	return r;
}

J(PrintTTFXY)(JNIEnv *e, jobject o, jlong x, jlong y, jstring s, jlong code, jlong mag, jstring font, jlong rot)
{
	return textLine(e, x, y, s, code, mag, font, rot, 0);
}

J(PrintTTFAlign)(JNIEnv *e, jobject o, jlong lcr, jlong y, jstring s, jlong code, jlong mag, jstring font, jlong rot)
{
	return textLine(e, printWidth * lcr / 2, y, s, code, mag, font, rot, lcr + 1);
}

/* BITMAP x,y with the picture's rows, bit 0 black; with align, x is 0, 1 or 2 for left, center, right */
static long bitmapLine(Image im, long x, jlong y, int align)
{
	size_t row = (im.w + 7) / 8;
	unsigned char *b = im.p ? pack(&im, 0xFF) : NULL;
	if (align)
		x = (printWidth - im.w) * x / 2;
	long r = b ? say("BITMAP %ld,%ld,%zu,%d,0,", x, y, row, im.h) : LK_CREATE_ERROR;
	if (!r)
		r = out(b, row * im.h);
	if (!r)
		r = say("\r\n");
	free(b);
	free(im.p);
	return r;
}

J(PrintBitmapXY)(JNIEnv *e, jobject o, jlong x, jlong y, jstring f) { return bitmapLine(bmp(e, f), x, y, 0); }
J(PrintBitmapAlign)(JNIEnv *e, jobject o, jlong lcr, jlong y, jstring f) { return bitmapLine(bmp(e, f), lcr, y, 1); }

/* QRCODE x,y; with align, x is 0, 1 or 2 for left, center, right of the symbol's width */
static long qrLine(JNIEnv *e, long x, jlong y, jstring d, jlong err, jlong ver, jlong cell, int align)
{
	char *s = utf(e, d);
	QRcode *q = qr(s, err, ver);
	if (q && align)
		x = (printWidth - q->width * cell) * x / 2;
	long r = q ? say("QRCODE %ld,%ld,%c,%ld,A,0,\"%s\"\r\n", x, y, "LMQH"[err], cell, s) : LK_CREATE_ERROR;
	QRcode_free(q);
	free(s);
	return r;
}

J(PrintQRCodeXY)(JNIEnv *e, jobject o, jlong x, jlong y, jstring d, jlong err, jlong ver, jlong mask, jlong model, jlong cell)
{
	return qrLine(e, x, y, d, err, ver, cell, 0);
}

J(PrintQRCodeAlign)(JNIEnv *e, jobject o, jlong lcr, jlong y, jstring d, jlong err, jlong ver, jlong mask, jlong model, jlong cell)
{
	return qrLine(e, lcr, y, d, err, ver, cell, 1);
}

J(OutputCompletePrinting)(JNIEnv *e, jobject o, jlong mode)
{
	long r = mode == 1 ? say("REVERSE 0,0,%ld,%ld\r\n", labelW, labelH) : LK_SUCCESS;
	return r ? r : say("PRINT 1\r\n");
}
