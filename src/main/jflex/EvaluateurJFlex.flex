package melraTra;

import java_cup.runtime.Symbol;

/**
 * Lexer of the simplified IA-32 assembler. Keywords and registers are case-insensitive and keep
 * their text as written; each symbol carries its 0-based line as left.
 */
%%

%class EvaluateurJFlex
%public
%unicode
%cup
%line
%column
%ignorecase

%{
	/**
	 * Builds a lexer reading the program from a byte stream.
	 *
	 * @param in the program text
	 */
	public EvaluateurJFlex(java.io.InputStream in) {
		this(new java.io.InputStreamReader(in));
	}

	private Symbol symbol(int type, Object value) {
		return new Symbol(type, yyline, yycolumn, value);
	}
%}

%eofval{
	return symbol(sym.EOF, null);
%eofval}

Space      = [ \t\r\n\f]
Identifier = [a-zA-Z_][a-zA-Z0-9_]*

%%

"data" {Space}+ "segment" { return symbol(sym.DATA_SEGMENT, null); }
"data" {Space}+ "ends"    { return symbol(sym.DATA_ENDS, null); }
"code" {Space}+ "segment" { return symbol(sym.CODE_SEGMENT, null); }
"code" {Space}+ "ends"    { return symbol(sym.CODE_ENDS, null); }
"dd"    { return symbol(sym.DD, yytext()); }

"add"   { return symbol(sym.ADD, yytext()); }
"sub"   { return symbol(sym.SUB, yytext()); }
"mul"   { return symbol(sym.MUL, yytext()); }
"div"   { return symbol(sym.DIV, yytext()); }
"mov"   { return symbol(sym.MOV, yytext()); }
"lea"   { return symbol(sym.LEA, yytext()); }
"enter" { return symbol(sym.ENTER, yytext()); }
"leave" { return symbol(sym.LEAVE, yytext()); }
"call"  { return symbol(sym.CALL, yytext()); }
"ret"   { return symbol(sym.RET, yytext()); }
"jmp"   { return symbol(sym.JMP, yytext()); }
"jz"    { return symbol(sym.JZ, yytext()); }
"jnz"   { return symbol(sym.JNZ, yytext()); }
"jl"    { return symbol(sym.JL, yytext()); }
"jle"   { return symbol(sym.JLE, yytext()); }
"jg"    { return symbol(sym.JG, yytext()); }
"jge"   { return symbol(sym.JGE, yytext()); }
"out"   { return symbol(sym.OUT, yytext()); }
"in"    { return symbol(sym.IN, yytext()); }
"push"  { return symbol(sym.PUSH, yytext()); }
"pop"   { return symbol(sym.POP, yytext()); }
"nop"   { return symbol(sym.NOP, yytext()); }

"eax" | "ebx" | "ecx" | "edx" | "esi" | "edi" | "ebp" | "esp"
        { return symbol(sym.REGISTER, yytext()); }

"["     { return symbol(sym.BRACKET_L, null); }
"]"     { return symbol(sym.BRACKET_R, null); }
":"     { return symbol(sym.COLON, null); }
","     { return symbol(sym.COMMA, null); }

-?[0-9]+     { return symbol(sym.INTEGER, Integer.valueOf(yytext())); }
{Identifier} { return symbol(sym.IDENTIFIER, yytext()); }

{Space}+     { }
";" [^\r\n]* { }

/* any other character is a syntax error for the parser */
[^]          { return symbol(sym.error, yytext()); }
