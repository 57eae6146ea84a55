/*
 * Holds the integer code of each terminal token. parser uses these codes as tree tags in Leaf and
 * CompositeNode, and through getSymbolContainer as the terminal numbering its tables depend on.
 */
package melraTra;

/**
 * EOF 0 and error 1 must match EOF_sym and error_sym in parser, and the parse tables index
 * terminals by these numbers, so renumbering a code requires matching tables.
 */
public class sym {
	/* terminals */
	public static final int JNZ = 14;
	public static final int ENTER = 8;
	public static final int JL = 15;
	public static final int DATA_ENDS = 32;
	public static final int DD = 36;
	public static final int JG = 17;
	public static final int RET = 11;
	public static final int DB = 35;
	public static final int POP = 22;
	public static final int COMMENT = 39;
	public static final int PUSH = 21;
	/**
	 * INTEGER serves both as an operand kind and as the optional initial value in a declaration.
	 */
	public static final int INTEGER = 40;
	public static final int SEMI = 29;
	public static final int CODE_SEGMENT = 33;
	public static final int LEAVE = 9;
	public static final int REGISTER = 42;
	public static final int OUT = 19;
	public static final int DATA_SEGMENT = 31;
	public static final int END_LINE = 38;
	public static final int NOP = 23;
	public static final int IN = 20;
	public static final int COMMA = 30;
	public static final int CALL = 10;
	public static final int MOV = 6;
	public static final int DIV = 5;
	public static final int JMP = 12;
	public static final int BRACKET_R = 25;
	public static final int EOF = 0;
	public static final int BRACKET_L = 24;
	public static final int error = 1;
	public static final int JGE = 18;
	public static final int MUL = 4;
	public static final int ADD = 2;
	public static final int PARENTHESIS_R = 27;
	public static final int PARENTHESIS_L = 26;
	public static final int COLON = 28;
	public static final int CODE_ENDS = 34;
	public static final int DW = 37;
	public static final int JLE = 16;
	public static final int JZ = 13;
	public static final int SUB = 3;
	public static final int IDENTIFIER = 41;
	public static final int LEA = 7;
}
