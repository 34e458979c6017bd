/*
 * Drives the JNI printer class against a temporary file opened as a serial port, so every command
 * it emits can be read back and compared byte for byte with the expected ESC/POS or label text.
 * The status and drawer tests instead connect over the network to a PrinterStandIn process, which
 * logs what it receives and answers status queries. bytes() builds the expected sequences and
 * quarterBlack() builds the test pictures.
 */
package com.dravalor.thermal.jni;

import static com.dravalor.thermal.jni.LKPOSTOTConst.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LKPOSTOTTest {
	/**
	 * trueTypeText needs this font file on the machine and expects a path that does not exist to
	 * fail.
	 */
	private static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
	private final LKPOSTOT printer = new LKPOSTOT();
	private File port;
	/**
	 * Only openStandIn sets this, and closePort destroys the process, which otherwise keeps
	 * accepting connections forever.
	 */
	private Process standIn;

	@Before
	public void openPort() throws IOException {
		// Each test gets a new empty file, so sent() returns exactly the bytes that test's calls
		// wrote.
		port = temp(".bin");
		assertEquals(LK_SUCCESS, printer.OpenPort(port.getPath(), LK_INTF_SERIAL));
	}

	@After
	public void closePort() {
		printer.ClosePort();
		if (standIn != null)
			standIn.destroy();
	}

	private static File temp(String suffix) throws IOException {
		File f = File.createTempFile("lkpostot", suffix);
		f.deleteOnExit();
		return f;
	}

	private byte[] sent() throws IOException {
		return Files.readAllBytes(port.toPath());
	}

	/** Integers and characters as single bytes, strings as their Latin-1 bytes, byte arrays as they are. */
	private static byte[] bytes(Object... parts) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// ByteArrayOutputStream.write keeps only the low eight bits, so 0xFF and 0x82 each become
		// one byte, and a part of any other type fails with ClassCastException; bytes(0x1B, 'd',
		// 1) gives 1B 64 01.
		for (Object p : parts) {
			if (p instanceof String)
				b.writeBytes(((String) p).getBytes(ISO_8859_1));
			else if (p instanceof byte[])
				b.writeBytes((byte[]) p);
			else
				b.write(p instanceof Character ? (Character) p : (Integer) p);
		}
		return b.toByteArray();
	}

	/** A 24-bit BMP, w x h, its top left quarter black. */
	private static File quarterBlack(int w, int h) throws IOException {
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		// The halves use integer division, so for 16 x 8 the pixels with x < 8 and y < 4 are
		// black: two bytes per raster row, with only the first byte of rows 0 to 3 set.
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				image.setRGB(x, y, x < w / 2 && y < h / 2 ? 0 : 0xFFFFFF);
		File f = temp(".bmp");
		assertTrue(ImageIO.write(image, "bmp", f));
		return f;
	}

	/** Starts the network printer stand-in on a free port, with its state, and opens it. */
	private File openStandIn(String... state) throws IOException {
		File received = temp(".bin");
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "stubs/PrinterStandIn.java", "0", received.getPath()));
		command.addAll(Arrays.asList(state));
		standIn = new ProcessBuilder(command).redirectErrorStream(true).start();
		// readLine blocks until the process prints its port, and it prints it only after binding
		// the server socket, so OpenPort never connects before the socket is listening.
		String line = new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
		assertEquals(LK_SUCCESS, printer.OpenPort("127.0.0.1:" + line.replace("listening on ", ""), LK_INTF_NET));
		return received;
	}

	@Test
	public void loadDriver() throws Exception {
		File library = new File("target/native/libLKPOSTOT.so");
		printer.DllLoad(library.getAbsolutePath());
		assertEquals(LK_SUCCESS, printer.LineFeed(1));
		assertArrayEquals(bytes(0x1B, 'd', 1), sent());
		// A second class loader cannot load the library this one holds: only the versioned copy, with no port open, serves it.
		File versioned = temp(".so");
		Files.copy(library.toPath(), versioned.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// With a null parent this loader cannot delegate to the test's loader, so LKPOSTOT is
		// defined a second time, and its native methods need a library of their own.
		Class<?> other = Class.forName(LKPOSTOT.class.getName(), true, new URLClassLoader(new URL[] { new File("target/classes").toURI().toURL() }, null));
		Object driver = other.getConstructor().newInstance();
		other.getMethod("DllLoad", String.class).invoke(driver, versioned.getAbsolutePath());
		assertEquals((long) LK_NOT_OPENED, other.getMethod("LineFeed", long.class).invoke(driver, 1L));
	}

	@Test
	public void connect() throws IOException {
		assertEquals(LK_CREATE_ERROR, printer.OpenPort(port.getPath(), 5));
		// A path under a directory that does not exist is not opened, and afterwards the port from
		// openPort counts as closed too, since writing and closing both report LK_NOT_OPENED.
		assertEquals(LK_NOT_OPENED, printer.OpenPort(port.getPath() + ".missing/port", LK_INTF_USB));
		assertEquals(LK_NOT_OPENED, printer.PrintString("lost"));
		assertEquals(LK_NOT_OPENED, printer.ClosePort());
		assertEquals(LK_SUCCESS, printer.OpenPort(port.getPath(), LK_INTF_PRLT));
		assertEquals(LK_SUCCESS, printer.ClosePort());
		assertEquals(0, sent().length);
	}

	@Test
	public void printText() throws IOException {
		assertEquals(LK_SUCCESS, printer.PrintString("A\n"));
		assertEquals(LK_SUCCESS, printer.PrintNormal("B\n"));
		// Code page 3 is sent as ESC t 3, and right alignment as ESC a 2 after ESC R 0; é is sent
		// as 0x82 and € as '?'.
		assertEquals(LK_SUCCESS, printer.PrintText("Caf\u00e9 \u20ac", 3, 0, LK_ALIGNMENT_RIGHT));
		assertEquals(LK_CREATE_ERROR, printer.PrintText("x", 14, 0, LK_ALIGNMENT_LEFT));
		assertArrayEquals(bytes(0x1B, 'a', 0, "A\n", 0x1B, '!', 0, "B\n", 0x1B, 't', 3, 0x1B, 'R', 0, 0x1B, 'a', 2, "Caf", 0x82, " ?"), sent());
	}

	@Test
	public void feedAndCut() throws IOException {
		printer.PrintText("Total 9.99\n", 3, 0, LK_ALIGNMENT_RIGHT);
		printer.LineFeed(2);
		printer.SetRelativeVertical(30);
		printer.PrintStart();
		printer.PrintStop();
		assertEquals(LK_SUCCESS, printer.CutPaper());
		assertArrayEquals(bytes(0x1B, 't', 3, 0x1B, 'R', 0, 0x1B, 'a', 2, "Total 9.99\n", 0x1B, 'd', 2, 0x1B, 'J', 30, 0x1B, 0x0C, 0x0C, 0x1D, 'V', 1), sent());
	}

	@Test
	public void rawCommands() throws IOException {
		// The Java text is \x1b\x40A\xZZ\x0a, 17 characters, and a length of 13 stops before the
		// last \x0a; valid two-digit escapes become bytes, while \xZZ passes through as four
		// literal characters.
		String data = "\\x1b\\x40A\\xZZ\\x0a";
		assertEquals(LK_SUCCESS, printer.PrintData(data, data.length() - 4));
		assertEquals(LK_CREATE_ERROR, printer.PrintData("\u20ac", 1));
		assertArrayEquals(bytes(0x1B, 0x40, "A\\xZZ"), sent());
	}

	@Test
	public void transactionMode() throws IOException {
		printer.SetTransactionMode(true);
		printer.LineFeed(1);
		printer.CutPaper();
		assertEquals(0, sent().length);
		assertEquals(LK_SUCCESS, printer.PrintTransactionMode());
		printer.SetTransactionMode(false);
		printer.LineFeed(2);
		// The first flush emptied the buffer and LineFeed(2) went straight out with the mode off,
		// so this call succeeds and adds nothing.
		assertEquals(LK_SUCCESS, printer.PrintTransactionMode());
		assertArrayEquals(bytes(0x1B, 'd', 1, 0x1D, 'V', 1, 0x1B, 'd', 2), sent());
	}

	@Test
	public void printerStatus() throws IOException {
		assertEquals(LK_STS_POWEROFF, printer.PrinterSts());
		openStandIn("cover-open", "paper-end");
		// The PrinterStandIn process reports cover bit 0x04 and paper-end bits 0x60, and these
		// come back as these two flags.
		assertEquals(LK_STS_COVEROPEN | LK_STS_PAPEREMPTY, printer.PrinterSts());
	}

	@Test
	public void cashDrawer() throws IOException {
		File received = openStandIn();
		assertEquals(LK_CD_STS_CLOSED, printer.DrawerSts());
		assertEquals(LK_SUCCESS, printer.OpenDrawer(LK_CD_PIN_FIVE, 25, 25));
		assertEquals(LK_CD_STS_OPENED, printer.DrawerSts());
		// The PrinterStandIn process writes and flushes each byte to its file before it answers,
		// so once DrawerSts has returned, the file holds everything sent so far.
		assertArrayEquals(bytes(0x10, 4, 1, 0x1B, 'p', 1, 25, 25, 0x10, 4, 1), Files.readAllBytes(received.toPath()));
		printer.ClosePort();
		assertEquals(LK_NOT_OPENED, printer.DrawerSts());
	}

	@Test
	public void barcodes() throws IOException {
		// Code 128 data gets the '{B' code set prefix, so five digits go out as GS k 73 with
		// length 7; HRI below is GS H 2.
		assertEquals(LK_SUCCESS, printer.PrintBarCode("12345", LK_BCS_Code128, 2, 80, LK_HRI_TEXT_BELOW, LK_ALIGNMENT_CENTER));
		assertEquals(LK_SUCCESS, printer.PrintBarCode("590123412345", LK_BCS_EAN13, 3, 60, LK_HRI_TEXT_NONE, LK_ALIGNMENT_LEFT));
		assertEquals(LK_CREATE_ERROR, printer.PrintBarCode("12345", LK_BCS_QRCODE, 3, 60, LK_HRI_TEXT_NONE, LK_ALIGNMENT_LEFT));
		assertArrayEquals(bytes(0x1B, 'a', 1, 0x1D, 'w', 2, 0x1D, 'h', 80, 0x1D, 'H', 2, 0x1D, 'k', 73, 7, "{B12345",
				0x1B, 'a', 0, 0x1D, 'w', 3, 0x1D, 'h', 60, 0x1D, 'H', 0, 0x1D, 'k', 67, 12, "590123412345"), sent());
	}

	@Test
	public void printerDrawnSymbols() throws IOException {
		// The data is stored with a GS ( k length of data plus 3, here 5 + 3 = 8, and printed by
		// function 81; with these arguments no size command is sent.
		assertEquals(LK_SUCCESS, printer.PrintQRCode("hello", LK_QRCODE_EC_LEVEL_M, 0, LK_QRCODE_MASK_AUTO, 0));
		assertEquals(LK_SUCCESS, printer.PrintPDF417("123", 2, 5, 3, 4));
		assertArrayEquals(bytes(0x1B, 'a', 0, 0x1D, "(k", 4, 0, 49, 65, 50, 0, 0x1D, "(k", 3, 0, 49, 69, 49,
				0x1D, "(k", 8, 0, 49, 80, 48, "hello", 0x1D, "(k", 3, 0, 49, 81, 48,
				0x1B, 'a', 0, 0x1D, "(k", 3, 0, 48, 65, 2, 0x1D, "(k", 3, 0, 48, 66, 5, 0x1D, "(k", 3, 0, 48, 67, 3,
				0x1D, "(k", 3, 0, 48, 68, 4, 0x1D, "(k", 6, 0, 48, 80, 48, "123", 0x1D, "(k", 3, 0, 48, 81, 48), sent());
	}

	@Test
	public void pageMode() throws IOException {
		printer.SetPageMode(true);
		// Width and printing area reach the printer as one ESC W: x and y 0, width 576 as 64, 2
		// and height 400 as 144, 1, low byte first.
		printer.SetPageModeWidth(576);
		printer.SetPrintingArea(400);
		printer.SetPrintDirection(1);
		// The positions are sent as two bytes, low byte first: 300 is 44, 1 in GS $, 260 is 4, 1
		// in ESC $, and 258 is 2, 1 at the end of GS ( F.
		printer.SetAbsoluteVertical(300);
		printer.SetAbsoluteHorizontal2(260);
		printer.SetAbsoluteVertical2(258);
		printer.PrintString("Hi");
		printer.SetPageMode(false);
		assertArrayEquals(bytes(0x1B, 'L', 0x1B, 'W', 0, 0, 0, 0, 64, 2, 144, 1, 0x1B, 'T', 1, 0x1D, '$', 44, 1,
				0x1B, '$', 4, 1, 0x1D, "(F", 4, 0, 1, 0, 2, 1, 0x1B, 'a', 0, "Hi", 0x0C), sent());
	}

	@Test
	public void blackMark() throws IOException {
		printer.CutPaper();
		// BlackMarkON itself sends nothing; while it is on, each CutPaper first sends GS FF, the
		// same bytes BlackMarkSearch sends, and BlackMarkON(0) restores the plain GS V 1.
		assertEquals(LK_SUCCESS, printer.BlackMarkON(1));
		printer.CutPaper();
		printer.BlackMarkSearch();
		printer.BlackMarkON(0);
		printer.CutPaper();
		assertArrayEquals(bytes(0x1D, 'V', 1, 0x1D, 0x0C, 0x1D, 'V', 1, 0x1D, 0x0C, 0x1D, 'V', 1), sent());
	}

	@Test
	public void printBitmap() throws IOException {
		String picture = quarterBlack(16, 8).getPath();
		assertEquals(LK_SUCCESS, printer.PrintBitmap(picture, LK_BITMAP_WIDTH_DOUBLE, 0, LK_BITMAP_NO_DITHER, LK_ALIGNMENT_LEFT));
		printer.SetPageModeDPI(360);
		// This print arrives right-aligned as 8 x 4 dots, one byte per row, and the black quarter
		// is the top two rows, F0 each.
		assertEquals(LK_SUCCESS, printer.PrintBitmap(picture, LK_BITMAP_NORMAL, 8, LK_BITMAP_ERROR_DIFFUSION, LK_ALIGNMENT_RIGHT));
		printer.SetPageModeDPI(180);
		assertEquals(LK_CREATE_ERROR, printer.PrintBitmap(picture + ".missing", LK_BITMAP_NORMAL, 0, LK_BITMAP_NO_DITHER, LK_ALIGNMENT_LEFT));
		byte[] rows = new byte[16];
		for (int i = 0; i < 8; i += 2)
			rows[i] = (byte) 0xFF;
		assertArrayEquals(bytes(0x1B, 'a', 0, 0x1D, 'v', '0', 1, 2, 0, 8, 0, rows,
				0x1B, 'a', 2, 0x1D, 'v', '0', 0, 1, 0, 4, 0, 0xF0, 0xF0, 0, 0), sent());
	}

	@Test
	public void qrCodePictures() throws IOException {
		File bmp = temp(".bmp");
		assertEquals(LK_SUCCESS, printer.MakeQRCodeBitmap("LK", LK_QRCODE_EC_LEVEL_M, 0, LK_QRCODE_MASK_AUTO, 0, 3, bmp.getPath()));
		assertEquals(87, ImageIO.read(bmp).getWidth());
		assertEquals(LK_SUCCESS, printer.PrintQRCodeFromFile(bmp.getPath(), LK_QRCODE_EC_LEVEL_M, 0, LK_QRCODE_MASK_AUTO, 0, LK_ALIGNMENT_CENTER));
		assertEquals(LK_SUCCESS, printer.PrintQRCodeGenerator("LK", LK_QRCODE_EC_LEVEL_M, 0, LK_QRCODE_MASK_AUTO, 0, 3, LK_ALIGNMENT_CENTER));
		byte[] sent = sent();
		int half = sent.length / 2;
		// An 87-pixel row needs 11 bytes, ceil(87 / 8), and the picture is 87 rows high, centred
		// by ESC a 1.
		assertArrayEquals(bytes(0x1B, 'a', 1, 0x1D, 'v', '0', 0, 11, 0, 87, 0), Arrays.copyOf(sent, 11));
		// PrintQRCodeGenerator with the same arguments must send exactly what printing the
		// generated file sent, so the output splits into two equal halves.
		assertArrayEquals(Arrays.copyOf(sent, half), Arrays.copyOfRange(sent, half, sent.length));
	}

	@Test
	public void trueTypeText() throws IOException {
		assertEquals(LK_SUCCESS, printer.PrintText2Image("Total", 0, 0, FONT, 12));
		assertEquals(LK_SUCCESS, printer.PrintText2ImageAlignment("Total", 0, 0, FONT, 60, LK_ALIGNMENT_CENTER));
		assertEquals(LK_CREATE_ERROR, printer.PrintText2Image("Total", 0, 0, FONT + ".missing", 12));
		byte[] sent = sent();
		// sent[4] is the bytes per row and sent[6..7] the height, low byte first, so 8 + rowBytes
		// x height is where the second command starts; this treats xH as 0.
		int small = (sent[6] & 0xFF) | (sent[7] & 0xFF) << 8, end = 8 + (sent[4] & 0xFF) * small;
		// ESC a 1 precedes the second command, so its height sits three bytes later, at end + 9
		// and end + 10.
		int big = (sent[end + 9] & 0xFF) | (sent[end + 10] & 0xFF) << 8;
		assertArrayEquals(bytes(0x1D, 'v', '0', 0), Arrays.copyOf(sent, 4));
		assertArrayEquals(bytes(0x1B, 'a', 1, 0x1D, 'v', '0', 0), Arrays.copyOfRange(sent, end, end + 7));
		assertTrue(small >= 30 && big > small);
		assertTrue(new String(sent, 8, end - 8, ISO_8859_1).chars().anyMatch(c -> c != 0));
	}

	@Test
	public void nvLogo() throws IOException {
		// Here '*' is a black dot and '.' a white one, so two rows of 8 become FF and 80, stored
		// under key LK with width 8 and height 2; the length 13 counts from 48 to the last data
		// byte.
		assertEquals(LK_SUCCESS, printer.SaveNVBitmap("********" + "*.......", 2, 8));
		assertEquals(LK_SUCCESS, printer.PrintNVBitmap(LK_ALIGNMENT_CENTER));
		assertEquals(LK_SUCCESS, printer.DeleteNVBitmap());
		assertEquals(LK_CREATE_ERROR, printer.SaveNVBitmap("**x", 1, 3));
		assertArrayEquals(bytes(0x1D, "(L", 13, 0, 48, 67, 48, "LK", 1, 8, 0, 2, 0, 49, 0xFF, 0x80,
				0x1B, 'a', 1, 0x1D, "(L", 6, 0, 48, 69, "LK", 1, 1, 0x1D, "(L", 4, 0, 48, 66, "LK"), sent());
	}

	@Test
	public void labels() throws IOException {
		// Unit 0 is dots at 8 per mm, so 576 x 320 becomes SIZE 72 mm,40 mm; neither this call nor
		// PrintingWidth sends anything itself.
		printer.SetMasterUnit(0);
		printer.PrintingWidth(576);
		printer.SetLabelSize(576, 320);
		printer.PrintLabel();
		printer.PrintTTFXY(10, 20, "Hello", 0, 1, "3", 0);
		printer.PrintTTFAlign(LK_ALIGNMENT_CENTER, 60, "Mid", 0, 2, "3", 0);
		// Right alignment puts the 16-dot bitmap at 576 - 16 = 560; in BITMAP data a black dot is
		// a 0 bit, the inverse of GS v 0, so only the first byte of rows 0 to 3 is 0.
		assertEquals(LK_SUCCESS, printer.PrintBitmapAlign(LK_ALIGNMENT_RIGHT, 100, quarterBlack(16, 8).getPath()));
		// Here x = 246 = (576 - 84) / 2, which centres a symbol 84 dots wide.
		printer.PrintQRCodeAlign(LK_ALIGNMENT_CENTER, 150, "LK", LK_QRCODE_EC_LEVEL_M, 0, LK_QRCODE_MASK_AUTO, 2, 4);
		assertEquals(LK_SUCCESS, printer.OutputCompletePrinting(1));
		printer.SetMasterUnit(1);
		// In unit 1 the size goes out in inches at 203 dots each, with no unit: 576 / 203 gives
		// 2.84 and 320 / 203 gives 1.58.
		printer.SetLabelSize(576, 320);
		printer.SetMasterUnit(0);
		byte[] rows = new byte[16];
		for (int i = 0; i < 16; i++)
			rows[i] = (byte) (i < 8 && i % 2 == 0 ? 0 : 0xFF);
		assertArrayEquals(bytes("SIZE 72 mm,40 mm\r\nCLS\r\nTEXT 10,20,\"3\",0,1,1,\"Hello\"\r\nTEXT 288,60,\"3\",0,2,2,2,\"Mid\"\r\n",
				"BITMAP 560,100,2,8,0,", rows, "\r\nQRCODE 246,150,M,4,A,0,\"LK\"\r\nREVERSE 0,0,576,320\r\nPRINT 1\r\nSIZE 2.84,1.58\r\n"), sent());
	}
}
