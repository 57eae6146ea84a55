package melraTra;

import java.io.FileInputStream;

	  //	A class to evaluate simplified IA-32 assembler
	 
public class TpEvaluateurMain {
	
	/**
	 * The first argument is the program file, and any second argument turns on tracing. With no
	 * arguments nothing runs.
	 */
	public static void main(String argv[]) throws Exception {

		if(argv.length > 0) {
			VirtualMachine vm;
			// The constructor parses the whole file, so it is closed once loaded.
			try (FileInputStream is = new FileInputStream(argv[0])) {
				vm = new VirtualMachine(is);
			}
	    		
			if(argv.length > 1) {
				vm.run(true); // trace 
			}
			else {
				vm.run(false); // no trace
			}
		}
	}

}
