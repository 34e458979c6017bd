package com.dravalor.thermal.jni;

/**
 *  @file LKPOSTOT.java
 */
public class LKPOSTOT {
	
	/**
	 * The class declares no fields, so a Java instance carries no port or print state of its own.
	 * Whatever a call to OpenPort sets up is held on the native side, not in this object. Every
	 * native method here returns a long, while the codes in LKPOSTOTConst are int. Comparing a
	 * result with LK_SUCCESS, or passing a constant as an argument, widens the int to long with no
	 * cast and no change of value.
	 */
	public LKPOSTOT(){
		// This only writes a separator line to standard output and sets nothing up. By the time it
		// runs, the static block below has already loaded the library, because class
		// initialization finishes before any constructor body.
		System.out.println("----------");
	}
	
	/**
	 * Opens the port loaded from the DLL to communicate with the printer.
	 * @param lpszPortName Fill in the address of the string including port. Example: "COM3" or "LPT1" or "192.168.1.110" or "USB" or "Bluetooth"
	 * @param lIntfType Select the port you want to connect to, among the ports supported by the printer. (LK_INTF_SERIAL,LK_INTF_PRLT,LK_INTF_NET,LK_INTF_USB, LK_INTF_SPRLT)
	 * @return LK_SUCCESS if succeeded. LK_CREATE_ERROR if connect object error, LK_NOT_OPENED if open error for port.
	 * */
	public native long OpenPort( String lpszPortName, long lIntfType );
	/**
	 * Closes the port communicating with the printer.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long ClosePort( );

	/**
	 * Create a bitmap (BMP) file to print, images in bmp format,
	 * Prints in the size at which it was created, and there is a possibility that it will come out as an image out of the paper
	 * (If you do not know the size of the paper well , you must check it before using it.)  
	 * Example: <b>Normally: 120x200, Double width: 240x200, Double height: 120x400, Double width/height: 240x400</b>
	 * In Windows, once a bitmap file is created, SetPageMode() is applied to the bitmap file.
	 * <b>Bitmap files made in Windows should only be used in ESC/POS Page mode. (SetPageMode(LK_ON))</b>
	 * @param szFileName The file name of the image to be printed.
	 * @param lAttr Select the size magnification. (Normal, Double width magnification, Double height magnification, Double width/height magnification)\n
                LK_BITMAP_NORMAL(0), LK_BITMAP_WIDTH_DOUBLE(1), LK_BITMAP_HEIGHT_DOUBLE(2), LK_BITMAP_WIDTH_HEIGHT_DOUBLE(3)
	 * @param lWidth Maximum print size (<b>Unit: dot</b>) (0: Print size is available only when determined)
	 * @param lDither Select dithering. If you do not know, it is recommended to specify LK_BITMAP_ERROR_DIFFUSION(1).\n
                LK_BITMAP_NO_DITHER(0), LK_BITMAP_ERROR_DIFFUSION(1), LK_BITMAP_ORDERED_DITHER(2)
	 * @param lAlign Select the alignment. (Prints starting from the position specified at the first position of the line, and alignment is not used even if the value is 0.)\n
				0: Align left, 1: Align middle, 2: Align right\n
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintBitmap( String szFileName, long lAttr, long lWidth, long lDither, long lAlign);
	/**
	 * Print strings from the current position,
	 * The string is printed left-aligned at the current position. Use the PrintText() function to print with the alignment.
	 * @param szTextData The String to be print.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintString( String szTextData );
	/**
	 * Print strings in the desired alignment position,
	 * The String is printed at the current position. Use the PrintString() function to print without the alignment.
	 * @param szTextData A string to print.
	 * @param lCode Character code option settings. Unicode 2-byte UTF-16 LE (Printed by passing WCHAR type to the szTextData argument.)\n
	 * 0:Violin-family, 1:MACROMAN, 2:ISO8859-1, 3:CP850, 4:USER_DOWNLOAD, 5:WPC1250, 6:WPC1251, 7:WPC1253, 8:WPC1254, 9:WPC1258, 10:WPC1255, 11:WPC1256, 12:WPC1257(WPC1257_V2), 13:WPC1257(WPC1257_V3)\n
                LK_CODE_DEFAULT(0), LK_CODE_MCAMAC(1), LK_CODE_ISO(2), LK_CODE_PC850(3), LK_CODE_USER_DOWNLOAD(4), LK_CODE_WPC1250(5), LK_CODE_WPC1251(6), LK_CODE_WPC1253(7), LK_CODE_WPC1254(8), LK_CODE_WPC1258(9), LK_CODE_WPC1255(10), LK_CODE_WPC1256(11), LK_CODE_WPC1257_V2(12), LK_CODE_WPC1257_V3(13)
	 * @param lCharset Select international characters. 0:USA, 1:France, 2:Germany, 3:U.K, 4:Denmark, 5:Sweden, 6:Italy, 7:Spain_1, 8:Japan, 9:Norway, 10:Denmark_2, 11:Spain_2, 12:LatinAmerica(Latino), 13:Korea
                LK_FRENCH(0), LK_GERMAN(1), LK_U_K(2), LK_DENMARK(3), LK_SWEDEN(4), LK_ITALY(5), LK_SPAIN_1(6), LK_JAPAN(7), LK_NORWAY(8), LK_DENMARK_2(9), LK_SPAIN_2(10), LK_LATIN_AMERICA(11), LK_KOREA(12)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintText( String szTextData, long lCode, long lCharset, long lAlign);
	/**
	 * Print strings in the current position, no code, no alignment,
	 * All settings are default (1W, 1H, Text-Bold default, etc.),
	 * Only BMP is clearly printed by default, Korean font is not set.
	 * @param szTextData A string to print.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintNormal( String szTextData );
	
	/**
	 * Print Barcode in the current position
	 * @param szPrintData The data to print.
	 * @param lBcStyle Select barcode type.\n
				LK_BCS_UPCA(101)(11-12), LK_BCS_UPCE(102)(6-7), LK_BCS_EAN8(103)(7-8), LK_BCS_EAN13(104)(12-13), LK_BCS_JAN8(105)(7-8), LK_BCS_JAN13(106)(12-13), LK_BCS_ITF(107)(1~127, Even), LK_BCS_Codabar(108)(5~127), LK_BCS_Code39(109)(5~127), LK_BCS_Code93(110)(5~127), LK_BCS_Code128(111)(5~127)\n
                LK_BCS_UPCA(101) - 11 dig, LK_BCS_UPCE(102) - 6 dig, LK_BCS_EAN8(103) - 7 dig, LK_BCS_EAN13(104) - 12 dig, LK_BCS_JAN8(105) - 7 dig, LK_BCS_JAN13(106) - 12 dig, LK_BCS_ITF(107) - 1~127 dig, LK_BCS_Codabar(108) - 5~127 dig, LK_BCS_Code39(109) - 1~127 dig, LK_BCS_Code93(110) - 1~127 dig, LK_BCS_Code128(111) - 1~127 dig
	 * @param lWidth Barcode width. 2~6, default 3, unit: dot
	 * @param lHeight Barcode height. 1~255, default 80, 1: 0.125mm, unit: 0.125mm
	 * @param lHriPos Character position setting. LK_HRI_TEXT_NONE(0), LK_HRI_TEXT_ABOVE(1), LK_HRI_TEXT_BELOW(2)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintBarCode( String szPrintData, long lBcStyle, long lWidth, long lHeight, long lHriPos, long lAlign );
	/** 
	 * Read the status of the printer. 
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrinterSts( );
	/** 
	 * Print current print buffer, 
	 * BMP or Text data print.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintStart( );
	/**
	 * Print the current printer buffer, Stop cutting. 
	 * BMP or Text data print.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintStop( );

	/**
	 * Drive the Cash Drawer.
	 * @param lPinNum Setting the Drawer port, 2pin or 5pin select.\n
	 * (LK_standard [LK_CD_PIN_TWO[2], LK_CD_PIN_FIVE[5]])
	 * @param lOnTime Pulse setting On time. Setting 1=2ms,
	 * (Typically, the Drawer open signal has a 50ms ON time and a 50ms OFF time.)
	 * @param lOffTime Pulse setting OFF time. Setting 1=2ms,
	 * (Typically, the Drawer open signal has a 50ms ON time and a 50ms OFF time.)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long OpenDrawer( long lPinNum, long lOnTime, long lOffTime );
	/**
	 * Read the status of Cash Drawer.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long DrawerSts( );
	/**
	 * Cut the paper.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long CutPaper( );
	/**
	 * Send the hex data directly to the printer. (escape sequence command)
	 * @param szOutData Data as hexadecimal \x1b\\x40\\x41\\x42...
	 * @param dwLength Data length of szOutData
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintData( String szOutData, long dwLength );
	/**
	 * Set to Page mode of ESC/POS Command. Data transmitted within the PageMode range is printed in the PageMode range.
	 * So most bitmap files, always be sure to use this function. When Windows creates a bitmap and prints it, you must use this function.
	 * @param bOnOff LK_ON: Page mode Start. LK_OFF: Page mode End & Printing.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetPageMode( boolean bOnOff );
	/**
	 * Specify the printable area, 
	 * You can select and print the SetAbsoluteVertical() command from the 4 directions of page mode. It is set to 0 as the default position at which the mode starts.
	 * @param lDire Select the direction. 0:left to right, 1:bottom to top, 2:right to left, 3:top to down.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetPrintDirection( long lDire );
	/**
	 * Specify the position of the entire vertical spacing of the printable area, 
	 * based on SetPageMode() applied only in Page mode.
	 * You can select and print the SetAbsoluteVertical() command from the 4 directions of page mode. It is set to 0 as the default position at which the mode starts.
	 * The Width of the previous area is created as specified in SetPageModeWidth().
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetPrintingArea( long lArea );
	/**
	 * Set the position of next printing from the top of Page. It works the same as ESC/POS \x1D\\x24 original command.
	 * Specifies the absolute position of the downloaded image or the following position from the title of the page.
	 * @param lDots The Range is different depending on the DPI (default 180DPI, 1mm=7dot), <b> unit: dot.</b>\n
				According to it, the maximum value of the range is different as follows.\n
				DOT 180DPI(0~1439), 203DPI(0~1625), 300DPI(0~2399), 360DPI(0~2879)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetAbsoluteVertical( long lDots );
	/**
	 * Set the next spacing from the current position, works the same as the ESC/POS \x1B\\x4A commands.
	 * @param dwUnit 180 x 1mm = 0.125mm => 1 <b> Unit: dot.</b>
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetRelativeVertical( long dwUnit );
	/**
	 * it is a function that draws the string like PrintText using a TrueType font in a size of 1,
	 * and loads it to the current printer cursor position.
	 * @param szTextData A string to print.
	 * @param lCode Character code option settings. Unicode 2-byte UTF-16 LE (Printed by passing WCHAR type to the szTextData argument.)
	 * 0:Violin-family, 1:MACROMAN, 2:ISO8859-1, 3:CP850, 4:USER_DOWNLOAD, 5:WPC1250, 6:WPC1251, 7:WPC1253, 8:WPC1254, 9:WPC1258, 10:WPC1255, 11:WPC1256, 12:WPC1257(WPC1257_V2), 13:WPC1257(WPC1257_V3)
	              LK_CODE_DEFAULT(0), LK_CODE_MCAMAC(1), LK_CODE_ISO(2), LK_CODE_PC850(3), LK_CODE_USER_DOWNLOAD(4), LK_CODE_WPC1250(5), LK_CODE_WPC1251(6), LK_CODE_WPC1253(7), LK_CODE_WPC1254(8), LK_CODE_WPC1258(9), LK_CODE_WPC1255(10), LK_CODE_WPC1256(11), LK_CODE_WPC1257_V2(12), LK_CODE_WPC1257_V3(13)
	 * @param lCharset Select international characters. 0:USA, 1:France, 2:Germany, 3:U.K, 4:Denmark, 5:Sweden, 6:Italy, 7:Spain_1, 8:Japan, 9:Norway, 10:Denmark_2, 11:Spain_2, 12:LatinAmerica(Latino), 13:Korea
              LK_FRENCH(0), LK_GERMAN(1), LK_U_K(2), LK_DENMARK(3), LK_SWEDEN(4), LK_ITALY(5), LK_SPAIN_1(6), LK_JAPAN(7), LK_NORWAY(8), LK_DENMARK_2(9), LK_SPAIN_2(10), LK_LATIN_AMERICA(11), LK_KOREA(12)
	 * @param szTTFFilePath
	 * @param dwSize Font size, <b> unit: point.</b>
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintText2Image( String szTextData, long lCode, long lCharset, String szTTFFilePath, long dwSize );
	/**
	 * It is a function that draws the string as it is with the alignment value, using the TrueType font with the size of 1.
	 * For TrueType font files, for fonts that can be displayed on Windows, select the Noto series in the fonts directory and call them from it.
	 * @param szTextData A string to print.
	 * @param lCode Character code option settings. Unicode 2-byte UTF-16 LE (Printed by passing WCHAR type to the szTextData argument.)
	 * 0:Violin-family, 1:MACROMAN, 2:ISO8859-1, 3:CP850, 4:USER_DOWNLOAD, 5:WPC1250, 6:WPC1251, 7:WPC1253, 8:WPC1254, 9:WPC1258, 10:WPC1255, 11:WPC1256, 12:WPC1257(WPC1257_V2), 13:WPC1257(WPC1257_V3)
	 * LK_CODE_DEFAULT(0), LK_CODE_MCAMAC(1), LK_CODE_ISO(2), LK_CODE_PC850(3), LK_CODE_USER_DOWNLOAD(4), LK_CODE_WPC1250(5), LK_CODE_WPC1251(6), LK_CODE_WPC1253(7), LK_CODE_WPC1254(8), LK_CODE_WPC1258(9), LK_CODE_WPC1255(10), LK_CODE_WPC1256(11), LK_CODE_WPC1257_V2(12), LK_CODE_WPC1257_V3(13)
	 * @param lPxSize Pixel size specification. 1px = 0.125mm
	 * @param szTTFFilePath TrueType font file to use. ex>C:\\windows\\Font\\NotoSansCJKkr-Regular.otf
	 * @param lAlign Select the alignment. 0: Align left, 1: Align middle, 2: Align right\n
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintText2ImageAlignment( String szTextData, long lCode, long lCharset, String szTTFFilePath, long lPxSize, long lAlign );
	/**
	 * Prints the bitmap data previously downloaded to the printer in Nonvolatile memory. (NVRAM: 1KB (2,304byte\\requires 24x8)
	 * Register only one image in NVRAM, 
	 * @param lAlign Align select (0~2) should be used in conjunction.
				0: Align left, 1: Align middle, 2: Align right\n
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintNVBitmap( long lAlign );
	/**
	 * Feed as many lines as specified from the current position.
	 * @param lLine The number of lines to fill.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long LineFeed( long lLine );
	/**
	 * Print QR code at left alignment. Set Alignment to Left.
	 * @param szData The data to print.
	 * @param lErrOpt Select the error correction level.\n
	 * LK_QRCODE_EC_LEVEL_L(0), LK_QRCODE_EC_LEVEL_M(1), LK_QRCODE_EC_LEVEL_Q(2), LK_QRCODE_EC_LEVEL_H(3)
	 * @param lVersion Setting QR code version range 1~40 or 0
	 * @param lMask Select QR code mask symbol. Between 0-7 or LK_QRCODE_MASK_AUTO(-1)
	 * @param lModel Select QR code model. Between 1~10 or 0
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintQRCode( String szData, long lErrOpt, long lVersion, long lMask, long lModel );
	/**
	 * Generates QR Code as a bitmap file. Save with the desired name specified.
	 * @param szData The data to print.
	 * @param lErrOpt Select the error correction level.\n
	 * LK_QRCODE_EC_LEVEL_L(0), LK_QRCODE_EC_LEVEL_M(1), LK_QRCODE_EC_LEVEL_Q(2), LK_QRCODE_EC_LEVEL_H(3)
	 * @param lVersion Setting QR code version range 1~40 or 0
	 * @param lMask Select QR code mask symbol. Between 0-7 or LK_QRCODE_MASK_AUTO(-1)
	 * @param lModel Select QR code model. Between 1~10 or 0
	 * @param lSize Select the size of the QR code module. <b> Unit: dot.</b>
	 * @param szBmpPath Save path where the QRCode data will be saved.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long MakeQRCodeBitmap( String szData, long lErrOpt, long lVersion, long lMask, long lModel, long lSize, String szBmpPath );
	
	/**
	 * Print left-aligned QR code. Reads and prints desired bitmap file.\n
	 * Specify the path of the bitmap file to store the QR LK_QRCODE_VERSION.
	 * @param szData The data to print.
	 * @param lErrOpt Select the error correction level.\n
	 * LK_QRCODE_EC_LEVEL_L(0), LK_QRCODE_EC_LEVEL_M(1), LK_QRCODE_EC_LEVEL_Q(2), LK_QRCODE_EC_LEVEL_H(3)
	 * @param lVersion Setting QR code version range 1~40 or 0. Between 1~40 or 0
	 * @param lMask Select QR code mask symbol. Between 0-7 or LK_QRCODE_MASK_AUTO(-1).
	 * @param lModel Select QR code model. Between 1~10 or 0.
	 * @param lSize Select the size of the QR code module. <b> Unit: dot.</b>.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintQRCodeGenerator( String szData, long lErrOpt, long lVersion, long lMask, long lModel, long lSize, long lAlignment );
	
	/**
	 * It is printed with the desired Alignment. Save the bmp file as the path where the image file is saved and specify it. It is easier because printers that support Windows and Linux can share.
	 * @param szPath Location path where the QR code bitmap image files are saved. The file name should be specified as \"QRCode.bmp\"
	 * @param lErrOpt Select the error correction level.\n
	 * LK_QRCODE_EC_LEVEL_L(0), LK_QRCODE_EC_LEVEL_M(1), LK_QRCODE_EC_LEVEL_Q(2), LK_QRCODE_EC_LEVEL_H(3)
	 * @param lVersion Setting QR code version range 1~40 or 0.
	 * @param lMask Select QR code mask symbol. Between 0-7 or LK_QRCODE_MASK_AUTO(-1).
	 * @param lModel Select QR code model. Between 1~10 or 0.
	 * @param lAlignment Select the Alignment.  0: Align left, 1: Align middle, 2: Align right\n
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintQRCodeFromFile( String szPath, long lErrOpt, long lVersion, long lMask, long lModel, long lAlignment );
	/**
	 * Print PDF417 code at left alignment.
	 * @param szData Data to print. If the characters are not numbers, they are converted to numbers.
	 * @param lNumCol PDF417 column size.
	 * @param lNumRow Select the row size of 2D Barcode PDF417.
	 * @param lWidth Select the width of the PDF417 module. Between 2~8 (Recommended: 3)
	 * @param lHeight Select the height of the PDF417 module. Between 3~255 (Recommended: 3)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintPDF417( String szData, long lNumCol, long lNumRow, long lWidth, long lHeight );
	/**
	 * Save bitmap image at the current location up to specified size. Set button at the desired location and save data.\n
	 * This function creates a new bitmap image in the Printer's NVRAM to match the <b>buffer</b> size.
	 * <b> On some printers, the length of the buttons is limited to 250 rows.</b>
	 * @param szPattern There are black words (*) and blanks (.) in the file. The Width size is based on an increment of 2, so if you specify it as 1, it will be specified as 2 and 3 will be 4
	 * @param dwRow The height of the image Row (up to 300 rows and 72 columns of space.)
	 * @param dwCol Maximum number of columns in the band. If you set up to 2 times 256 length, up to 8 times 32 should be set.\n
	 * up to 256 for double length and up to 32 for 8x
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SaveNVBitmap( String szPattern, long dwRow, long dwCol );
	/**
	 * Delete the saved bitmap image in NVRAM.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long DeleteNVBitmap();
		
	/**
	 * BlackMark: Takes effect when the black band is set to use, Off by default.
	 * @param dwMode If <b> turned ON, </b> set the Black Mark to ON.\n
	 * If <b> you turn it off </b>, it will be set back to the original OFF.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long BlackMarkON( long dwMode );

	/**
	 * Turn on the Full Cutting. (A function that urgently stops Cutting.)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long BlackMarkSearch();
	
	/**
	 * Set the unit to be used in the TSPL command it. It exists to be used in TSPL_md.cpp and remains the same as the default setting within the function.
	 * @param dwUnit Set unit. 0: mm, 1: inch, 2: dot.\n
	 * LK_UINT_MM(0), LK_UINT_INCH(1), LK_UINT_DOT(2)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetMasterUnit( long dwUnit );
	/**
	 * TSPL: Set the print size of the Label to a fixed size. Create a list of 576 dots, 72mm.\n
	 * The length of the label is determined when OpenTsplJob, 1 label is basically connected to print multiple lines.
	 * @param dwSize <b> Unit: dot.</b>.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintingWidth( long dwSize );
	/**
	 * TSPL: Set the print size of the Label to a fixed size. Create a list of 576 dots, 72mm.\n
	 * Set the size of the label when printing with OpenTsplJob(). Please create a Border on the label.
	 * @param dwWidth Width of the Label. <b> unit: dot.</b>.
	 * @param dwHeight Height of the Label, <b> unit: dot.</b>
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetLabelSize( long dwWidth, long dwHeight );
	/**
	 * TSPL: Removes all saved TSPL data. It is exist to be used in TSPL_md.cpp, and all data saved by OpenTsplJob() is deleted together.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintLabel();
	/**
	 * TSPL: Reads the standard printer font and prints the string. The default Size is 1, printed based on 24dot and 32dot sizes.
	 * @param dwXPos Text start X offset position.( <b> unit: dot.</b>)
	 * @param dwYPos Text start Y offset position.( <b> unit: dot.</b>)
	 * @param szData Text to print.
	 * @param lCode Code settings. (0: Language, 1: Uni SOL, 2: Latin, 3: CP850, 4: USER_DOWNLOAD, 5:WPC1250, 6:WPC1251, 7:WPC1253, 8:WPC1254, 9:WPC1258, 10:WPC1255, 11:WPC1256, 12:WPC1257_V2, 13:WPC1257_V3
	 * @param lMag Select magnification. between 1\\5 times
	 * @param szFontFileName Font file name to be used. The default is \"1\" and it means letters. A printer's default font can also be selected. E1(TSS24], "1"(TSS24], E2(TSS32], "2"(TSS32]
	 * @param lRotate Select rotation. LK_ZERO(0), LK_NINETY(90), LK_ONE_EIGHTY(180), LK_TWO_SEVENTY(270)\n
                N0:0, N90:90, N180:180, N270:270
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintTTFXY( long dwXPos, long dwYPos, String szData, long lCode, long lMag, String szFontFileName, long lRotate );
	/**
	 * TSPL: Prints the Bitmap file at the corresponding offset position of the current Job.
	 * <b> The following is failure: Overlapping, exceeding margin area, exceeding paper, etc.</b>\n
	 * The part that is outside the X and Y of the Label is cut off.
	 * When you give offset values ​​to X and Y, the image comes to the right from that point.
	 * @param dwXPos Image start X offset position.( <b> unit: dot.</b>)
	 * @param dwYPos Image start Y offset position.( <b> unit: dot.</b>)
	 * @param szFileName Bitmap file to print. (Fixed size, no rotation provided.)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintBitmapXY( long dwXPos, long dwYPos, String szFileName );
	/**
	 * TSPL: Prints qrcode in the corresponding offset position of the current Job.
	 * The part that is outside the X and Y of the Label is cut off.
	 * @param dwXPos X offset position (horizontal) of QR Code start. <b> unit dot.</b>
	 * @param dwYPos Y offset position of QR Code start( <b>unit dot.</b>)
	 * @param szData Actual Data to be printed. If the characters are not numbers, they are converted to numbers.
	 * @param lErrOpt Correction Recovery level setting (L, M, Q, H) LK_QRCODE_EC_LEVEL_XX
	 * @param lVersion QR version setting. LK_QRCODE_VERSION_XX
	 * @param lMask Auto mode only (LK_QRCODE_MASK_AUTO).
	 * @param lModel Model 1 or 2. 1,2.
	 * @param lModuleSize "X" dimension. 1 to 10.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintQRCodeXY( long dwXPos, long dwYPos, String szData, long lErrOpt, long lVersion, long lMask, long lModel, long lModuleSize );
	/**
	 * TSPL: Reads the standard printer font and prints the string. Default Size is 1, printed by specifying the position among Left, Center and Right.
	 * @param dwLcr Specify the alignment position. For Left, 0, for Center, 1, and for Right, 2.\n
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @param dwYPos Text Y offset position.( <b> unit:. dot.</b>)
	 * @param szData Text to print.
	 * @param lCode Code settings. (0: Language, 1: Uni SOL, 2: Latin, 3: CP850, 4: USER_DOWNLOAD, 5:WPC1250, 6:WPC1251, 7:WPC1253, 8:WPC1254, 9:WPC1258, 10:WPC1255, 11:WPC1256, 12:WPC1257_V2, 13:WPC1257_V3
	 * @param lMag Select magnification. between 1\\5 times
	 * @param szFontFileName Font file name to be used. The default is \"1\" and it means letters. A printer's default font can also be selected. E1(TSS24], "1"(TSS24], E2(TSS32]
	 * @param lRotate Select rotation. LK_ZERO(0), LK_NINETY(90), LK_ONE_EIGHTY(180), LK_TWO_SEVENTY(270)\n N0:0, N90:90, N180:180, N270:270
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintTTFAlign( long dwLcr, long dwYPos, String szData, long lCode, long lMag, String szFontFileName, long lRotate );
	/**
	 * TSPL: Enter the alignment position of the current Job and draw the appropriate image.
	 * The alignment position value initially uses text, and is calculated from the area of ​​the entire image after loading it.\n
	 * Set to 2 (RIGHT) as the center position value when specifying the alignment. Enter the corresponding location.
	 * @param dwLcr Specify the alignment position.\n
	 * Left: 0, Center: 1, Right: 2\n
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @param dwYPos Image Y offset position( <b> unit: dot.</b>)
	 * @param szFileName Bitmap file to print. (Fixed size, no rotation provided.)
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintBitmapAlign( long dwLcr, long dwYPos, String szFileName );
	/**
	 * TSPL: Enter the alignment position of the current Job and draw the appropriate image. Displays QR Code aligned left, center, and right.
	 * The alignment position value initially uses text, and is calculated from the area of ​​the entire image after loading it.\n
	 * Set to 2 (RIGHT) as the center position value when specifying the alignment. Enter the corresponding location. Not really right.
	 * @param dwLcr Specify the alignment position.
                LK_ALIGNMENT_LEFT(0), LK_ALIGNMENT_CENTER(1), LK_ALIGNMENT_RIGHT(2)
	 * @param dwYPos Image Y offset position( <b> unit: dot.</b>)
	 * @param szData Data to be converted and printed.  If the characters are not numbers, they are converted to numbers.
	 * @param lErrOpt Correction Recovery level setting (L, M, Q, H) LK_QRCODE_EC_LEVEL_XX
	 * @param lVersion QR version setting. LK_QRCODE_VERSION_XX
	 * @param lMask Auto mode only (LK_QRCODE_MASK_AUTO).
	 * @param lModel Model 1 or 2. 1,2.
	 * @param lModuleSize "X" dimension. 1 to 10.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintQRCodeAlign( long dwLcr, long dwYPos, String szData, long lErrOpt, long lVersion, long lMask, long lModel, long lModuleSize );
	/**
	 * TSPL: Bitmap conversion and output are performed based on the set Job and Print size. Convert to Bitmap for printing.
	 * @param lMode 0: Normal printing. \n1: Black and White Reverse.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long OutputCompletePrinting( long lMode );
	/**
	 * Transaction mode is set to use. Set to print independently \\ use without using the PageMode set by the user. In other words, you can use it by making it separately from ESC\\POS format output.
	 * @param bOnOff True \\ False
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetTransactionMode( boolean bOnOff );
	
	/**
	 * Print as much data as stored in Transaction mode.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long PrintTransactionMode();
	
	/**
	 *  Printer Label Setting, it can be used only for the product (P645L) with Label sensor.
	 * @param lHeight Number of dots of sensor spacing.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetAbsoluteVertical2( long lHeight );
	
	/**
	 * Printer SetPageMode Setting, Applies only to LineZ printers.
	 * @param lOther Top(0), Left(1), Right(2), Bottom(3).
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetAbsoluteHorizontal2( long lOther );
	
	/**
	 * Printer SetPageMode Setting. Adjusts the width of the size in Page mode.
	 * @param lWidth DPI settings (180dpi(8dot/mm), 203dpi(50.8mm/inch), 300dpi(11.8dot/mm), 360dpi(14.2dot/mm)).
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetPageModeWidth( long lWidth );
	
	/**
	 * Select DPI for the printer. If a printer with 300dpi is connected, correct the size of the bitmap.
	 * @param lDpi Do not use any other resolution than 180dpi or 300dpi.
	 * @return LK_SUCCESS if succeeded.
	 */
	public native long SetPageModeDPI( long lDpi );
	// ---------------------------------------------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------------------------
	// * Java only used.
	/**
	 * Dll load function (Java only)
	 * ex)
	 * Windows7  : 32Bit -> C:\\windows\\system32\\LKPOSTOT_XXX_7_32.dll,64Bit -> C:\\windows\\SysWOW64\\LKPOSTOT_XXX_7_64.dll
	 * Windows8  : 32Bit -> C:\\windows\\system32\\LKPOSTOT_XXX_8_32.dll,64Bit -> C:\\windows\\SysWOW64\\LKPOSTOT_XXX_8_64.dll
	 * Windows8.1: 32Bit -> C:\\windows\\system32\\LKPOSTOT_XXX_81_32.dll,64Bit -> C:\\windows\\SysWOW64\\LKPOSTOT_XXX_81_64.dll
	 * Windows10 :32Bit -> C:\\windows\\system32\\LKPOSTOT_XXX_10_32.dll,64Bit -> C:\\windows\\SysWOW64\\LKPOSTOT_XXX_10_64.dll
	 * @param szPath LKPOSTOT Dll file path.
	 */
	public void DllLoad( String szPath )
	{
		// This is a trace line on standard output only. Nothing depends on it.
		System.out.println("LKPOSTOT DllLoad");
		// System.load needs an absolute file path; a relative name throws UnsatisfiedLinkError.
		// The file must also match the running JVM's bitness: a 32-bit DLL in a 64-bit JVM, or the
		// reverse, fails the same way. JNI binds each native method on its first call, so this
		// load has to happen before the first native call for its exports to be searched. If the
		// static loadLibrary below also found a library, the natives may bind to that one instead.
		System.load( szPath );
	}
	
static {
		// This runs once, when the class is first initialized. System.loadLibrary maps the bare
		// name to the platform file name (LKPOSTOT.dll on Windows, libLKPOSTOT.so on Linux) and
		// searches java.library.path. If the file is not found, the error is dropped so that the
		// constructor and DllLoad can still run, for a caller who loads a versioned file by path.
		// Keep this block in place: without it, every native method throws UnsatisfiedLinkError on
		// first call unless DllLoad was called first.
		try {
			System.loadLibrary("LKPOSTOT");
		} catch ( UnsatisfiedLinkError e ) {
			// DllLoad may still load a library by path.
		}
	} 	
	
}
