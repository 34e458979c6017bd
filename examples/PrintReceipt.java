/*
 * Sends one short receipt through the port opened from the arguments: a centred heading, two item
 * lines, a three-line feed and a cut. It then prints the status code PrinterSts returns and closes
 * the port, and a failed open ends the program before anything is sent.
 */
import com.dravalor.thermal.jni.LKPOSTOT;
import com.dravalor.thermal.jni.LKPOSTOTConst;

// Prints a short receipt on PORT and shows the printer's status. After `mvn test`:
//   java -cp target/classes -Djava.library.path=target/native examples/PrintReceipt.java PORT [TYPE]
// PORT is host:port for the network (TYPE left out, LK_INTF_NET) or a device path with TYPE an LK_INTF_ value.
public class PrintReceipt {
	public static void main(String[] args) {
		LKPOSTOT printer = new LKPOSTOT();
		// With no TYPE argument the first argument is used as host:port; Long.parseLong throws on
		// a TYPE that is not a decimal number.
		long type = args.length > 1 ? Long.parseLong(args[1]) : LKPOSTOTConst.LK_INTF_NET;
		if (printer.OpenPort(args[0], type) != LKPOSTOTConst.LK_SUCCESS) {
			System.out.println("cannot open " + args[0]);
			return;
		}
		printer.PrintText("RECEIPT\n", 0, 0, LKPOSTOTConst.LK_ALIGNMENT_CENTER);
		printer.PrintString("Coffee      2.50\n");
		printer.PrintString("Total       2.50\n");
		printer.LineFeed(3);
		printer.CutPaper();
		System.out.println("PrinterSts: " + printer.PrinterSts());
		printer.ClosePort();
	}
}
