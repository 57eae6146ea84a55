/*
 * Runs programs for the assembler-like virtual machine end to end and checks what they print. load
 * builds a VirtualMachine from the program text, and run installs the given input before calling
 * it. capture and restore bracket every test, so out and err hold only that test's output and the
 * real streams come back afterwards. The expected strings show each out as a line prefixed with
 * four '>' characters, with END after the program stops, even when it stops on a runtime error.
 */
package melraTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs programs through the real lexer, parser and virtual machine, as TpEvaluateurMain does,
 * with standard input, output and error captured.
 */
public class VirtualMachineTest {

	/**
	 * Printed to standard output after every run, including runs that end on a runtime error, so
	 * every expectation ends with it.
	 */
	private static final String END = ">>>>>>>>>>>>>>>>>>>>>> That's all\n";

	/**
	 * The real streams are saved when the instance is built, so restore can put them back after
	 * each test.
	 */
	private final PrintStream stdout = System.out, stderr = System.err;
	private final InputStream stdin = System.in;
	/**
	 * Tests that loop over cases reset these buffers so each case sees only its own output.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();

	@Before
	public void capture() {
		// Autoflush makes each print reach the buffer at once, so out.toString() is complete as
		// soon as run returns.
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
		System.setErr(stderr);
		System.setIn(stdin);
	}

	private static VirtualMachine load(String program) throws Exception {
		return new VirtualMachine(new ByteArrayInputStream(program.getBytes()));
	}

	/** Runs the program on the given input and returns what it printed. */
	private String run(String program, String input) throws Exception {
		// The input is installed before the machine is built, so it is in place whether the
		// machine reads System.in when constructed or when run.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		load(program).run();
		return out.toString();
	}

	@Test
	public void runsArithmeticOnData() throws Exception {
		assertEquals(">>>>8\n>>>>-3\n" + END, run("""
			DATA SEGMENT
				n DD
			DATA ENDS
			CODE SEGMENT
				mov n, 7
				mov eax, n
				add eax, 5     ; 12
				mul eax, 2     ; 24
				div eax, 3     ; 8
				out eax
				sub eax, 11
				out eax
			CODE ENDS
			""", ""));
	}

	@Test
	public void readsIntoRegisterAndData() throws Exception {
		// The two reads leave two '>' characters with no newline, so they come before the first
		// out line.
		assertEquals(">>>>>>4\n>>>>-6\n" + END, run("""
			DATA SEGMENT
				n DD
			DATA ENDS
			CODE SEGMENT
				in eax
				in n
				out eax
				out n
			CODE ENDS
			""", "4\n-6\n"));
	}

	/**
	 * The jumps after mov eax, -1, 0 and 1 are decided by the moved value, so mov sets the flags
	 * these jumps test, as sub does in the loop.
	 */
	@Test
	public void jumpsOnFlagsAndLabels() throws Exception {
		// every jump that goes wrong reaches "bad"
		assertEquals(">>>>3\n>>>>2\n>>>>1\n>>>>0\n" + END, run("""
			CODE SEGMENT
				jmp start
				out 999
			start: mov eax, 3
			loop:
				out eax
				sub eax, 1
				jnz loop
				jz zero
				jmp bad
			zero: jnz bad
				mov eax, -1
				jg bad
				jge bad
				jl l1
				jmp bad
			l1: jle l2
				jmp bad
			l2: mov eax, 0
				jl bad
				jg bad
				jle l3
				jmp bad
			l3: jge l4
				jmp bad
			l4: mov eax, 1
				jl bad
				jle bad
				jz bad
				jg l5
				jmp bad
			l5: jge ok
			bad:
				out 999
			ok:
				out 0
			CODE ENDS
			""", ""));
	}

	@Test
	public void callsRecursiveFunctionOnStack() throws Exception {
		// fact(5) is 120, and the caller pops each argument after the call, so esp ends at 65536,
		// the stack top when no data is declared.
		assertEquals(">>>>120\n>>>>65536\n" + END, run("""
			CODE SEGMENT
				push 5
				call fact
				pop ebx
				out eax
				out esp
				jmp end
			fact:                  ; n at [ebp][8], kept in [ebp][-4]
				enter 4
				mov eax, [ebp][8]
				mov [ebp][-4], eax
				sub eax, 1
				jz base
				push eax
				call fact
				pop ebx
				mul eax, [ebp][-4]
				leave
				ret
			base:
				mov eax, 1
				leave
				ret
			end:
			CODE ENDS
			""", ""));
	}

	@Test
	public void indexesArrays() throws Exception {
		// tab DD 3 takes 12 bytes at 65524, and indexes are byte offsets, so tab[8] and [ebx][8]
		// both reach the third word.
		assertEquals(">>>>7\n>>>>65524\n>>>>7\n>>>>5\n>>>>6\n" + END, run("""
			DATA SEGMENT
				tab DD 3
			DATA ENDS
			CODE SEGMENT
				mov eax, 8
				mov tab[eax], 7
				mov tab[0], 5
				out tab[8]
				lea ebx, tab
				out ebx
				mov ecx, [ebx][8]
				out ecx
				out [ebx]
				add ebx, 4
				mov [ebx], 6
				out tab[4]
			CODE ENDS
			""", ""));
	}

	@Test
	public void tracesEachStep() throws Exception {
		// run(true) writes a trace to standard error: each instruction with its eip, then the
		// registers after it, here eip 1 and eax 5.
		load("CODE SEGMENT mov eax, 5 CODE ENDS").run(true);
		String trace = err.toString();
		assertTrue(trace, trace.contains("eip: 0 --> mov eax, 5\n"));
		assertTrue(trace, trace.contains("reg: eip: 1\nreg: eax: 5\n"));
		assertEquals(END, out.toString());
	}

	@Test
	public void reportsSyntaxErrorLine() {
		// Line numbers count from 1, and the message goes to standard output before the
		// constructor throws.
		String[][] cases = {
			{ "CODE SEGMENT\n mov eax, 1\n mov eax 2\nCODE ENDS\n", "Ligne : 3" },
			{ "CODE SEGMENT\n mov eax, #1\nCODE ENDS\n", "Ligne : 2" },
		};
		for (String[] c : cases) {
			out.reset();
			assertThrows(Exception.class, () -> load(c[0]));
			assertTrue(out.toString(), out.toString().startsWith("Erreur de syntaxe. " + c[1] + "\n"));
		}
	}

	@Test
	public void reportsRuntimeErrors() {
		// Instructions count from 0, so the div is instruction 2; reading address 2 and writing
		// address 0 give different messages.
		String[][] cases = {
			{ "mov eax, 5 mov ebx, 0 div eax, ebx", "Error at instruction 2: / by zero\ndiv eax, ebx\n" },
			{ "nop out [2]", "Error at instruction 1: Illegal address Exception : 2\n" },
			{ "nop mov [0], 1", "Error at instruction 1: segmentation fault, Illegal address : 0\n" },
		};
		for (String[] c : cases) {
			out.reset();
			err.reset();
			assertThrows(RuntimeException.class, () -> run("CODE SEGMENT " + c[0] + " CODE ENDS", ""));
			assertTrue(err.toString(), err.toString().startsWith(c[1]));
			assertTrue(err.toString().contains("Memory dump : \n"));
			assertEquals(END, out.toString());
		}
	}

	@Test
	public void runsAndPrintsCallersAst() throws Exception {
		Node tab4 = new CompositeNode(sym.BRACKET_L, new Leaf(sym.INTEGER, 4), new Leaf(sym.IDENTIFIER, "tab"));
		Node mov = new CompositeNode(new Leaf(sym.MOV, "MOV"), tab4, new Leaf(sym.INTEGER, 7));
		Node ebpM4 = new CompositeNode(sym.BRACKET_L, new Leaf(sym.INTEGER, -4), new Leaf(sym.REGISTER, "EBP"));
		Node print = new CompositeNode(new Leaf(sym.OUT, "out"), ebpM4, null);
		Node data = new CompositeNode(sym.DD, "dd", new Leaf(sym.IDENTIFIER, "tab"), new Leaf(sym.INTEGER, 2));
		// The code list nests leftward, with a null first child, and sits beside the data under an
		// EOF root.
		Node code = new CompositeNode(sym.CODE_SEGMENT, new CompositeNode(sym.CODE_SEGMENT, null, mov), print);

		VirtualMachine vm = new VirtualMachine(new CompositeNode(sym.EOF, data, code));
		vm.run();

		// tab DD 2 sits at 65528, so tab[4] is 65532, the same cell that [ebp][-4] reads back as
		// 7, which puts ebp at 65536 at the start.
		assertEquals(">>>>7\n" + END, out.toString());
		assertEquals("mov tab[4], 7", mov.toString());
		assertEquals("out [ebp][-4]", print.toString());
		assertEquals("mov(0)\nnull(0)\nint: null(4)\nident: tab(0)\nint: null(7)\n", mov.toString2());
		// toString(vm) adds tab's address and the value of its first word, which is 0 because the
		// 7 went to tab[4].
		assertEquals("mov(0)\nnull(0)\nint: null(4)\nident: ( a:65528, v:0) tab(0)\nint: null(7)\n", mov.toString(vm));
	}

	@Test
	public void readsKeywordsInAnyCaseAndIdentifiersAsWritten() throws Exception {
		// Count is laid out at 65532 and count at 65528, so count[4] reads Count; keywords match
		// in any case, DATA ENDS may span two lines, and text after ';' is ignored.
		assertEquals(">>>>1\n>>>>-2\n" + END, run("""
			Data   Segment
				Count DD
				count dd
			DATA
			ENDS
			CODE SEGMENT
				MOV Count, 1
				Mov count, -2  ; a comment: out 999
				OUT count[4]
				out count
			code ends
			""", ""));
	}

	@Test
	public void laysDataBelowStackInDeclarationOrder() throws Exception {
		// Each name takes four bytes per word, laid downward from 65536 in declaration order, so b
		// starts at 65524 and esp starts at the lowest data address.
		assertEquals(">>>>65532\n>>>>65524\n>>>>65520\n>>>>65520\n" + END, run("""
			DATA SEGMENT
				a DD
				b DD 2
				c DD
			DATA ENDS
			CODE SEGMENT
				lea eax, a
				out eax
				lea eax, b
				out eax
				lea eax, c
				out eax
				out esp
			CODE ENDS
			""", ""));
	}
}
