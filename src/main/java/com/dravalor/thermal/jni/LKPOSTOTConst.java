/*
 * Named int codes for the LKPOSTOT native methods: the return codes to compare against their long
 * results, status bits, and argument values for ports, alignment, bitmaps, text style, barcodes
 * and QR codes. Every field is a public static final int, so it is a compile-time constant that
 * gets inlined into the classes that use it, and changing a value here only reaches those classes
 * once they are recompiled. Passing one to a long parameter widens it with its sign kept, so
 * LK_QRCODE_MASK_AUTO arrives as -1.
 */
package com.dravalor.thermal.jni;

/**
 *  This File is declare Constant of LKPOSTOT.dll.
 * 	@file LKPOSTOTConst.java
 */
public class LKPOSTOTConst
{
	
	// Return Code
	// Successful result
	/** The function end successfully. */		public static final int LK_SUCCESS = 0;
	/** Control Error Detect. */			public static final int LK_CREATE_ERROR = 1;
	/** Port Did Not Open. */			public static final int LK_NOT_OPENED = 2;
	
	// Stand Alone Printer Status Macro definitions
	// printer status
	/** The printer is in normal state. */						public static final int LK_STS_NORMAL				= 0x0000;
	/** The printer's cover is open. */								public static final int LK_STS_COVEROPEN			= 0x0001;
	/** Paper is near empty. */								public static final int LK_STS_PAPERNEAREMPTY		= 0x0002;
	/** Paper is empty. */								public static final int LK_STS_PAPEREMPTY			= 0x0004;
	/** Printer power is off. */								public static final int LK_STS_POWEROFF			= 0x0008;
	
	// CashDrawer status
	/** CashDrawer cover is shut. */							public static final int LK_CD_STS_CLOSED			= 0x0000;
	/** CashDrawer cover is open. */								public static final int LK_CD_STS_OPENED			= 0x0001;
	
	// CashDrawer Pin info
	/** 2Pin */										public static final int LK_CD_PIN_TWO	= 2;
	/** 5Pin */										public static final int LK_CD_PIN_FIVE	= 5;
	
	// Port interface type, OpenPort's lIntfType
	/** Serial port */								public static final int LK_INTF_SERIAL	= 0;
	/** Parallel port */								public static final int LK_INTF_PRLT	= 1;
	/** Network (host or host:port) */								public static final int LK_INTF_NET	= 2;
	/** USB port */								public static final int LK_INTF_USB	= 3;
	/** SPRLT port */								public static final int LK_INTF_SPRLT	= 4;
	
	
	//	LK_qPrintTextNF
	public static final int LK_ALIGNMENT_LEFT	= 0;
	/**
	 * Center and right follow left as 1 and 2. The same 0 to 2 scale is taken by lAlign,
	 * lAlignment and dwLcr in the LKPOSTOT print methods.
	 */
	public static final int LK_ALIGNMENT_CENTER = 1;
	public static final int LK_ALIGNMENT_RIGHT	= 2;
	//	LK_qPrintBitmapNF
	public static final int LK_BITMAP_NORMAL			= 0;
	/**
	 * Width doubling is 1 and height doubling is 2, so LK_BITMAP_WIDTH_HEIGHT_DOUBLE (3) equals 1
	 * | 2. These values go to PrintBitmap's lAttr.
	 */
	public static final int LK_BITMAP_WIDTH_DOUBLE	= 1;
	public static final int LK_BITMAP_HEIGHT_DOUBLE		= 2;
	public static final int LK_BITMAP_WIDTH_HEIGHT_DOUBLE	= 3;
	//	LK_qPrintBitmapNF, dither
	public static final int LK_BITMAP_NO_DITHER			= 0;
	/**
	 * Values for PrintBitmap's lDither, where 0 turns dithering off.
	 */
	public static final int LK_BITMAP_ERROR_DIFFUSION	= 1;
	public static final int LK_BITMAP_ORDERED_DITHER		= 2;
	// LK_qDefineTextStyle(), szStyle
	public static final int LK_FNT_DEFAULT		= 0x00;
	/**
	 * Style flags sit on separate bits (0x01, 0x08, 0x80), so they combine with |: Font B plus
	 * bold plus underline gives 0x89, while LK_FNT_DEFAULT, being 0, sets none.
	 */
	public static final int LK_FNT_FONTB		= 0x01; // Font B
	public static final int LK_FNT_BOLD			= 0x08;
	public static final int LK_FNT_UNDERLINE		= 0x80;
	// LK_qDefineTextStyle(), szSize
	public static final int LK_TXT_1WIDTH	= 0x00;
	/**
	 * Width steps live in the high nibble at 0x10 per step, and the heights below live in the low
	 * nibble at 1 per step. One of each therefore ORs into a single byte: LK_TXT_2WIDTH |
	 * LK_TXT_3HEIGHT gives 0x12.
	 */
	public static final int LK_TXT_2WIDTH   = 0x10;
	public static final int LK_TXT_3WIDTH	= 0x20;
	public static final int LK_TXT_4WIDTH	= 0x30;
	public static final int LK_TXT_5WIDTH	= 0x40;
	public static final int LK_TXT_6WIDTH	= 0x50;
	public static final int LK_TXT_7WIDTH	= 0x60;
	public static final int LK_TXT_8WIDTH	= 0x70;
	/**
	 * Each height value is one less than the multiplier it names, running 0 to 7, just as each
	 * width value is in the high nibble.
	 */
	public static final int LK_TXT_1HEIGHT	=  0 ;
	public static final int LK_TXT_2HEIGHT	=  1 ;
	public static final int LK_TXT_3HEIGHT	=  2 ;
	public static final int LK_TXT_4HEIGHT	=  3 ;
	public static final int LK_TXT_5HEIGHT	=  4 ;
	public static final int LK_TXT_6HEIGHT	=  5 ;
	public static final int LK_TXT_7HEIGHT	=  6 ;
	public static final int LK_TXT_8HEIGHT	=  7 ;

	// LK_qPrintBarcodeNF
	public static final int LK_BCS_PDF417	= 200;
	/**
	 * Two-dimensional symbologies use the 200 range, kept apart from the linear codes at 101 to
	 * 111 below.
	 */
	public static final int LK_BCS_MAXICODE  = 201;
	public static final int LK_BCS_QRCODE	 = 202;
	/**
	 * PrintBarCode's lBcStyle takes these linear codes. Each value is 100 plus its place in the
	 * list, from UPC-A at 101 to Code128 at 111.
	 */
	public static final int LK_BCS_UPCA		= 101;
	public static final int LK_BCS_UPCE		= 102;
	public static final int LK_BCS_EAN8		= 103;
	public static final int LK_BCS_EAN13	= 104;
	public static final int LK_BCS_JAN8		= 105;
	public static final int LK_BCS_JAN13	= 106;
	public static final int LK_BCS_ITF		= 107;
	public static final int LK_BCS_Codabar	= 108;
	public static final int LK_BCS_Code39	= 109;
	public static final int LK_BCS_Code93	= 110;
	public static final int LK_BCS_Code128	= 111;
	// LK_qPrintBarcodeNF, HRI Setting
	public static final int LK_HRI_TEXT_NONE	= 0;
	/**
	 * These are the values for PrintBarCode's lHriPos, where 0 prints no readable text.
	 */
	public static final int LK_HRI_TEXT_ABOVE	= 1; // Text above Barcode
	public static final int LK_HRI_TEXT_BELOW	= 2; // Text below Barcode

	// TTF Print
	//TTF Style
	public static final int LK_TTF_THIN		    = 0;
	/**
	 * Thin is 0, normal is 1 and bold is 2. Italic (16) and underline (32) sit on bits above
	 * these, so bold italic, for example, is 2 | 16 = 18.
	 */
	public static final int LK_TTF_NORMAL		= 1;
	public static final int LK_TTF_BOLD			= 2;
	public static final int LK_TTF_ITALIC		= 16;
	public static final int LK_TTF_UNDERLINE	= 32;
	//TTF Reverse
	public static final int LK_TTF_REVERSE_NO	= 0;
	/**
	 * Reverse is a 0/1 switch kept separate from the style values above.
	 */
	public static final int LK_TTF_REVERSE_YES  = 1;

	// LK_PrintQRCodeNF
	public static final int LK_QRCODE_EC_LEVEL_L = 0;
	/**
	 * Error correction levels rise from L at 0 to H at 3, matching the lErrOpt argument of the QR
	 * methods.
	 */
	public static final int LK_QRCODE_EC_LEVEL_M = 1;
	public static final int LK_QRCODE_EC_LEVEL_Q = 2;
	public static final int LK_QRCODE_EC_LEVEL_H = 3;
	public static final int LK_QRCODE_MASK_AUTO= -1;	//if set qMask as LK_QRCODE_MASK_AUTO, recovery level will be ignored.
	/**
	 * Each mask constant equals its mask number, 0 to 7. This is the range lMask accepts besides
	 * -1.
	 */
	public static final int LK_QRCODE_MASK_0= 0x00;
	public static final int LK_QRCODE_MASK_1= 0x01;
	public static final int LK_QRCODE_MASK_2= 0x02;
	public static final int LK_QRCODE_MASK_3= 0x03;
	public static final int LK_QRCODE_MASK_4= 0x04;
	public static final int LK_QRCODE_MASK_5= 0x05;
	public static final int LK_QRCODE_MASK_6= 0x06;
	public static final int LK_QRCODE_MASK_7= 0x07;
	/**
	 * Each version constant's hex value is the version number itself, so 0x0A is version 10 and
	 * 0x28 is version 40. VERSION_00 supplies the 0 that lVersion also accepts alongside 1 to 40.
	 */
	public static final int LK_QRCODE_VERSION_00= 0x00;
	public static final int LK_QRCODE_VERSION_01= 0x01;
	public static final int LK_QRCODE_VERSION_02= 0x02;
	public static final int LK_QRCODE_VERSION_03= 0x03;
	public static final int LK_QRCODE_VERSION_04= 0x04;
	public static final int LK_QRCODE_VERSION_05= 0x05;
	public static final int LK_QRCODE_VERSION_06= 0x06;
	public static final int LK_QRCODE_VERSION_07= 0x07;
	public static final int LK_QRCODE_VERSION_08= 0x08;
	public static final int LK_QRCODE_VERSION_09= 0x09;
	public static final int LK_QRCODE_VERSION_10= 0x0A;
	public static final int LK_QRCODE_VERSION_11= 0x0B;
	public static final int LK_QRCODE_VERSION_12= 0x0C;
	public static final int LK_QRCODE_VERSION_13= 0x0D;
	public static final int LK_QRCODE_VERSION_14= 0x0E;
	public static final int LK_QRCODE_VERSION_15= 0x0F;
	public static final int LK_QRCODE_VERSION_16= 0x10;
	public static final int LK_QRCODE_VERSION_17= 0x11;
	public static final int LK_QRCODE_VERSION_18= 0x12;
	public static final int LK_QRCODE_VERSION_19= 0x13;
	public static final int LK_QRCODE_VERSION_20= 0x14;
	public static final int LK_QRCODE_VERSION_21= 0x15;
	public static final int LK_QRCODE_VERSION_22= 0x16;
	public static final int LK_QRCODE_VERSION_23= 0x17;
	public static final int LK_QRCODE_VERSION_24= 0x18;
	public static final int LK_QRCODE_VERSION_25= 0x19;
	public static final int LK_QRCODE_VERSION_26= 0x1A;
	public static final int LK_QRCODE_VERSION_27= 0x1B;
	public static final int LK_QRCODE_VERSION_28= 0x1C;
	public static final int LK_QRCODE_VERSION_29= 0x1D;
	public static final int LK_QRCODE_VERSION_30= 0x1E;
	public static final int LK_QRCODE_VERSION_31= 0x1F;
	public static final int LK_QRCODE_VERSION_32= 0x20;
	public static final int LK_QRCODE_VERSION_33= 0x21;
	public static final int LK_QRCODE_VERSION_34= 0x22;
	public static final int LK_QRCODE_VERSION_35= 0x23;
	public static final int LK_QRCODE_VERSION_36= 0x24;
	public static final int LK_QRCODE_VERSION_37= 0x25;
	public static final int LK_QRCODE_VERSION_38= 0x26;
	public static final int LK_QRCODE_VERSION_39= 0x27;
	public static final int LK_QRCODE_VERSION_40= 0x28;
	
	/**
	 * The class holds no state. Every member is static, so callers reach the fields through the
	 * class name.
	 */
	public LKPOSTOTConst()
	{
	}
	
}
