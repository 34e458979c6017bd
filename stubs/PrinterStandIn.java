// Stand-in for a network receipt printer, not a real device. Run it as
//   java stubs/PrinterStandIn.java PORT FILE [cover-open] [paper-near-end] [paper-end] [drawer-open]
// It listens on 127.0.0.1:PORT (0 picks a free port), appends every byte it receives to FILE, answers
// DLE EOT n with 0x12 plus the bits of its state, and ESC p opens its drawer.
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public class PrinterStandIn {
	public static void main(String[] args) throws Exception {
		List<String> state = List.of(args).subList(2, args.length);
		boolean drawerOpen = state.contains("drawer-open");
		int cover = state.contains("cover-open") ? 0x04 : 0;
		int paper = (state.contains("paper-near-end") ? 0x0C : 0) | (state.contains("paper-end") ? 0x60 : 0);
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
				OutputStream file = new FileOutputStream(args[1], true)) {
			System.out.println("listening on " + server.getLocalPort());
			while (true) {
				try (Socket socket = server.accept()) {
					InputStream in = socket.getInputStream();
					OutputStream answer = socket.getOutputStream();
					int last = 0;
					for (int b; (b = in.read()) != -1; ) {
						file.write(b);
						file.flush();
						last = (last << 8 | b) & 0xFFFFFF;
						// Once ESC p arrives, the drawer reads open until the process ends, across
						// later connections too; a real printer reports its drawer switch, which
						// closes again.
						if ((last & 0xFFFF) == 0x1B70)
							drawerOpen = true;
						if (last >> 8 == 0x1004) {
							answer.write(0x12 | (b == 1 ? (drawerOpen ? 0x04 : 0) : b == 2 ? cover : b == 4 ? paper : 0));
							answer.flush();
						}
					}
				}
			}
		}
	}
}
