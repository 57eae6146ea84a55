/*
 * Parses an assembly-style source into a tree of Node objects using the java_cup LR runtime: an
 * optional data segment of declarations, then a code segment of labels and instructions. The three
 * packed tables are unpacked once into static short arrays and handed to lr_parser through the
 * accessor methods. lr_parser runs the shift and reduce loop, and on each reduction it calls
 * do_action with the rule number. do_action forwards to the inner action class, whose switch reads
 * the right-hand-side values from the symbol stack and builds Leaf and CompositeNode values. Rule
 * 1 accepts the input and ends parsing, and report_error prints syntax errors.
 */
package melraTra;

/**
 * Extends lr_parser, which owns the parse loop and the symbol stack; this subclass supplies the
 * tables, the start and EOF indices, the per-rule actions and the error message.
 */
public class parser extends java_cup.runtime.lr_parser{
	
	/**
	 * This constructor sets no token source, so the lr_parser needs a scanner before parsing can
	 * start.
	 */
	public parser() { super();}
	public parser(java_cup.runtime.Scanner s) { super(s); }
	/**
	 * The SymbolFactory passed here is what getSymbolFactory returns inside the actions, so it
	 * decides the concrete type of every nonterminal Symbol built on reduction.
	 */
	public parser(java_cup.runtime.Scanner s, java_cup.runtime.SymbolFactory sf) { super(s,sf); }

	/**
	 * Names sym as the class holding the terminal codes; the actions use these same codes as Leaf
	 * and CompositeNode tags.
	 */
	public final Class getSymbolContainer() {
		return sym.class;
	}


	  /** Production table. */
	  protected static final short _production_table[][] = unpackFromStrings(new String[] {
    "\000\051\000\002\002\010\000\002\002\004\000\002\002" +
    "\005\000\002\003\004\000\002\003\002\000\002\004\004" +
    "\000\002\004\005\000\002\005\004\000\002\005\002\000" +
    "\002\006\004\000\002\006\006\000\002\006\004\000\002" +
    "\006\003\000\002\012\003\000\002\012\003\000\002\012" +
    "\003\000\002\012\003\000\002\012\003\000\002\012\003" +
    "\000\002\011\003\000\002\011\003\000\002\011\003\000" +
    "\002\011\003\000\002\011\003\000\002\011\003\000\002" +
    "\011\003\000\002\011\003\000\002\011\003\000\002\011" +
    "\003\000\002\011\003\000\002\011\003\000\002\011\003" +
    "\000\002\010\003\000\002\010\003\000\002\010\003\000" +
    "\002\007\003\000\002\007\003\000\002\007\003\000\002" +
    "\007\005\000\002\007\006\000\002\007\010"});
	  /**
	   * Tells lr_parser, for each rule number, which nonterminal the rule yields and how many
	   * symbols it pops. The rule numbers are the case numbers of the action switch below. Each
	   * accessor returns the single static array itself rather than a copy, so all parser
	   * instances share it.
	   */
	  public short[][] production_table() {return _production_table;};

	  /** Access to parse action table. */
	  protected static final short[][] _action_table = unpackFromStrings(new String[] {
    "\000\074\000\006\041\005\043\006\001\002\000\004\002" +
    "\076\001\002\000\002\001\ufffd\000\002\001\ufff9\000\062" +
    "\004\034\005\023\006\042\007\031\010\032\011\012\012" +
    "\021\013\043\014\014\015\010\016\022\017\015\020\027" +
    "\021\026\022\020\023\035\024\030\025\041\026\013\027" +
    "\033\030\024\031\017\044\025\053\016\001\002\000\002" +
    "\001\uffe0\000\002\001\ufffa\000\002\001\uffef\000\002\001" +
    "\uffe4\000\002\001\uffed\000\002\001\uffeb\000\004\036\064" +
    "\001\002\000\002\001\uffdf\000\002\001\uffe8\000\002\001" +
    "\uffee\000\002\001\uffec\000\002\001\ufff3\000\002\001\uffe2" +
    "\000\002\001\uffff\000\002\001\uffe9\000\002\001\uffea\000" +
    "\002\001\uffe6\000\002\001\ufff1\000\002\001\ufff0\000\002" +
    "\001\uffe3\000\002\001\ufff4\000\002\001\uffe7\000\012\032" +
    "\050\052\044\053\047\054\046\001\002\000\012\032\050" +
    "\052\044\053\047\054\046\001\002\000\002\001\ufff5\000" +
    "\002\001\uffe5\000\002\001\ufff2\000\002\001\uffe1\000\002" +
    "\001\uffdd\000\002\001\ufff6\000\002\001\uffde\000\004\032" +
    "\056\001\uffdc\000\012\032\050\052\044\053\047\054\046" +
    "\001\002\000\004\033\052\001\002\000\004\032\053\001" +
    "\uffdb\000\012\032\050\052\044\053\047\054\046\001\002" +
    "\000\004\033\055\001\002\000\002\001\uffd9\000\012\032" +
    "\050\052\044\053\047\054\046\001\002\000\004\033\060" +
    "\001\002\000\002\001\uffda\000\004\040\062\001\002\000" +
    "\012\032\050\052\044\053\047\054\046\001\002\000\002" +
    "\001\ufff7\000\002\001\ufff8\000\006\042\067\053\066\001" +
    "\002\000\004\046\074\001\002\000\004\043\071\001\002" +
    "\000\002\001\ufffe\000\002\001\ufff9\000\062\004\034\005" +
    "\023\006\042\007\031\010\032\011\012\012\021\013\043" +
    "\014\014\015\010\016\022\017\015\020\027\021\026\022" +
    "\020\023\035\024\030\025\041\026\013\027\033\030\024" +
    "\031\017\044\073\053\016\001\002\000\002\001\001\000" +
    "\004\052\075\001\ufffc\000\002\001\ufffb\000\002\001\000" +
    ""});
	  /**
	   * Maps each state and lookahead terminal to a shift, a reduce or an error entry; it is
	   * unpacked once, when the class is loaded.
	   */
	  public short[][] action_table() {return _action_table;};

	  /** <code>reduce_goto</code> table. */
	  protected static final short[][] _reduce_table = unpackFromStrings(new String[] {
    "\000\074\000\004\002\003\001\001\000\002\001\001\000" +
    "\004\003\064\001\001\000\004\005\006\001\001\000\012" +
    "\006\010\010\037\011\036\012\035\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001\000\004\007\060\001\001" +
    "\000\004\007\044\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\004\007\050\001\001\000\002\001\001\000\002\001\001" +
    "\000\004\007\053\001\001\000\002\001\001\000\002\001" +
    "\001\000\004\007\056\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\004\007\062\001\001\000" +
    "\002\001\001\000\002\001\001\000\004\004\067\001\001" +
    "\000\002\001\001\000\002\001\001\000\002\001\001\000" +
    "\004\005\071\001\001\000\012\006\010\010\037\011\036" +
    "\012\035\001\001\000\002\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001"});
	  /**
	   * After each reduction, lr_parser looks up the state uncovered on the stack together with
	   * the nonterminal index given to newSymbol, to choose the next state.
	   */
	  public short[][] reduce_table() {return _reduce_table;};

	  /** Instance of action encapsulation class. */
	  protected CUP$parser$actions action_obj;

	  /** Action encapsulation object initializer. */
	  protected void init_actions()
	    {
	      // lr_parser calls init_actions when parsing begins; before that, action_obj is null and
	      // do_action would fail with a NullPointerException.
	      action_obj = new CUP$parser$actions(this);
	    }

	  /** Invoke a user supplied parse action. */
	  public java_cup.runtime.Symbol do_action(
	    int                        act_num,
	    java_cup.runtime.lr_parser parser,
	    java.util.Stack            stack,
	    int                        top) throws java.lang.Exception
	  {
	    // The stack holds Symbol objects whose value fields carry Node, String or Integer results;
	    // top is the index of the topmost entry, and the actions count down from it.
	    return action_obj.CUP$parser$do_action(act_num, parser, stack, top);
	  }

	  /** Indicates start state. */
	  public int start_state() {return 0;}
	  /** Indicates start production. */
	  public int start_production() {return 1;}

	  /** <code>EOF</code> Symbol index. */
	  public int EOF_sym() {return 0;}

	  /** <code>error</code> Symbol index. */
	  public int error_sym() {return 1;}

	/**
	 * Always prints a fixed message to standard output and never throws, so the only report the
	 * caller gets is this text plus whatever lr_parser does next. A line number is added only when
	 * info is a Symbol.
	 */
	public void report_error(String message, Object info){
		String m="Erreur de syntaxe.";
		if (info instanceof java_cup.runtime.Symbol) {
			java_cup.runtime.Symbol s = ((java_cup.runtime.Symbol) info);
			if (s.left >= 0) {
				// Negative positions are skipped; otherwise left is shown plus one, so a left of 4
				// prints Ligne : 5.
				m += " Ligne : " + (s.left + 1);
			}
		}
		System.out.println(m);
	}

/** Cup generated class to encapsulate user supplied action code.*/
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
class CUP$parser$actions {
  // Back reference to the outer parser. Every case takes its SymbolFactory from this field, while
  // case 1 calls done_parsing on the parser passed in as an argument.
  private final parser parser;

  /** Constructor */
  CUP$parser$actions(parser parser) {
    this.parser = parser;
  }

  /** Method 0 with the actual generated action code for actions 0 to 300. */
  public final java_cup.runtime.Symbol CUP$parser$do_action_part00000000(
    int                        CUP$parser$act_num,
    java_cup.runtime.lr_parser CUP$parser$parser,
    java.util.Stack            CUP$parser$stack,
    int                        CUP$parser$top)
    throws java.lang.Exception
    {
      /* Symbol object for return from actions */
      java_cup.runtime.Symbol CUP$parser$result;

      /* select the action based on the action number */
      switch (CUP$parser$act_num)
        {
          /*. . . . . . . . . . . . . . . . . . . .*/
          case 0: // program ::= DATA_SEGMENT data_list DATA_ENDS CODE_SEGMENT code_list CODE_ENDS 
            {
              // The right-hand side has six symbols with CODE_ENDS on top, so the symbol at
              // position i (counting from 0) sits at top minus (5 - i). That puts data_list, at
              // position 1, at top-4 and code_list, at position 4, at top-1. The segment keywords
              // carry no value and are not read.
              Node RESULT =null;
		Node d = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-4)).value;
		Node c = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // The root is tagged sym.EOF, the same tag case 2 uses, so both forms of program share
		 // one root shape: the data list as left child and the code list as right child.
		 RESULT = new CompositeNode(sym.EOF, d, c); 
              // The integer after the name is the nonterminal index used against the reduce table:
              // program 0, data_list 1, declaration 2, code_list 3, statement 4, operand 5,
              // mnemonic0 6, mnemonic1 7, mnemonic2 8. Changing one here without changing the
              // tables breaks the goto step.
              CUP$parser$result = parser.getSymbolFactory().newSymbol("program",0, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 1: // $START ::= program EOF 
            {
              Object RESULT =null;
		// program sits just below EOF, which is why it is read at top-1.
		Node start_val = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		// The value of this Symbol is the program tree; done_parsing below stops the lr_parser
		// loop, which then returns this Symbol.
		RESULT = start_val;
              CUP$parser$result = parser.getSymbolFactory().newSymbol("$START",0, RESULT);
            }
          /* ACCEPT */
          CUP$parser$parser.done_parsing();
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 2: // program ::= CODE_SEGMENT code_list CODE_ENDS 
            {
              Node RESULT =null;
		Node c = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // Without a data segment the left child is null, the same shape case 0 produces for an
		 // empty data list.
		 RESULT = new CompositeNode(sym.EOF, null, c); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("program",0, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 3: // data_list ::= data_list declaration 
            {
              Node RESULT =null;
		Node l = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		Node d = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // The list grows to the left. For x dd followed by y dd 5, the empty rule gives null, the
		 // first step gives DATA_SEGMENT(null, x) and the second DATA_SEGMENT(DATA_SEGMENT(null,
		 // x), y), so an in-order walk visits the declarations in source order.
		 RESULT = new CompositeNode(sym.DATA_SEGMENT, l, d); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("data_list",1, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 4: // data_list ::= 
            {
              Node RESULT =null;

              // An empty list has a null value rather than a node, so the first append, or the
              // program root, holds null in that child.
              CUP$parser$result = parser.getSymbolFactory().newSymbol("data_list",1, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 5: // declaration ::= IDENTIFIER DD 
            {
              Node RESULT =null;
		String n = (String)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		String d = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // d is the String value of the DD token and goes in as the second constructor argument;
		 // the name becomes an IDENTIFIER Leaf, and with no initial value the last child is null.
		 RESULT = new CompositeNode(sym.DD, d, new Leaf(sym.IDENTIFIER, n), null); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("declaration",2, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 6: // declaration ::= IDENTIFIER DD INTEGER 
            {
              Node RESULT =null;
		String n = (String)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		String d = (String)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		// Three symbols: the name at top-2, the DD text at top-1 and the INTEGER on top. That
		// value is cast to Integer, so any other value type fails here with a ClassCastException.
		Integer s = (Integer)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new CompositeNode(sym.DD, d, new Leaf(sym.IDENTIFIER, n), new Leaf(sym.INTEGER, s)); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("declaration",2, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 7: // code_list ::= code_list statement 
            {
              Node RESULT =null;
		Node l = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		Node s = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // Builds the same left-leaning chain as data_list, tagged CODE_SEGMENT: the statements s1
		 // s2 become CODE_SEGMENT(CODE_SEGMENT(null, s1), s2).
		 RESULT = new CompositeNode(sym.CODE_SEGMENT, l, s); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("code_list",3, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 8: // code_list ::= 
            {
              Node RESULT =null;

              // An empty code list is null, so a code segment with no statements gives the program
              // root a null right child.
              CUP$parser$result = parser.getSymbolFactory().newSymbol("code_list",3, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 9: // statement ::= IDENTIFIER COLON 
            {
              Node RESULT =null;
		String n = (String)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // A label is only its name in an IDENTIFIER Leaf, and the COLON on top is dropped. Labels
		 // are therefore Leaf entries in the same chain as instructions, which are CompositeNode
		 // entries.
		 RESULT = new Leaf(sym.IDENTIFIER, n); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("statement",4, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 10: // statement ::= mnemonic2 operand COMMA operand 
            {
              Node RESULT =null;
		// For mnemonic2 operand COMMA operand, the mnemonic is at top-3, the first operand at
		// top-2, the comma at top-1 (skipped), and the second operand on top.
		Node m = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		Node a = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-2)).value;
		Node b = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // The mnemonic Leaf itself serves as the node's tag, with the first operand as left child
		 // and the second as right. Cases 11 and 12 keep this shape and set the unused children to
		 // null.
		 RESULT = new CompositeNode(m, a, b); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("statement",4, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 11: // statement ::= mnemonic1 operand 
            {
              Node RESULT =null;
		Node m = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		Node a = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new CompositeNode(m, a, null); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("statement",4, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 12: // statement ::= mnemonic0 
            {
              Node RESULT =null;
		Node m = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new CompositeNode(m, null, null); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("statement",4, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 13: // mnemonic2 ::= ADD 
            {
              Node RESULT =null;
		// Each mnemonic rule wraps the token's String value in a Leaf tagged with that token's sym
		// code. The instruction kind travels in the tag, and the operand count comes from the
		// group: mnemonic2 takes two, mnemonic1 one, mnemonic0 none.
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.ADD, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic2",8, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 14: // mnemonic2 ::= SUB 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.SUB, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic2",8, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 15: // mnemonic2 ::= MUL 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.MUL, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic2",8, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 16: // mnemonic2 ::= DIV 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.DIV, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic2",8, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 17: // mnemonic2 ::= MOV 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.MOV, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic2",8, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 18: // mnemonic2 ::= LEA 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.LEA, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic2",8, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 19: // mnemonic1 ::= ENTER 
            {
              Node RESULT =null;
		// ENTER through POP form the one-operand group. Moving a mnemonic to another group means
		// changing its rule here and the matching table entries, since the tables decide which
		// tokens can start each statement form.
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.ENTER, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 20: // mnemonic1 ::= CALL 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.CALL, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 21: // mnemonic1 ::= JMP 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JMP, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 22: // mnemonic1 ::= JZ 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JZ, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 23: // mnemonic1 ::= JNZ 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JNZ, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 24: // mnemonic1 ::= JL 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JL, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 25: // mnemonic1 ::= JLE 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JLE, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 26: // mnemonic1 ::= JG 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JG, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 27: // mnemonic1 ::= JGE 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.JGE, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 28: // mnemonic1 ::= OUT 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.OUT, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 29: // mnemonic1 ::= IN 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.IN, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 30: // mnemonic1 ::= PUSH 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.PUSH, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 31: // mnemonic1 ::= POP 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.POP, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic1",7, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 32: // mnemonic0 ::= LEAVE 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // LEAVE, RET and NOP take no operand, so statement case 12 gives their CompositeNode two
		 // null children.
		 RESULT = new Leaf(sym.LEAVE, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic0",6, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 33: // mnemonic0 ::= RET 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.RET, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic0",6, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 34: // mnemonic0 ::= NOP 
            {
              Node RESULT =null;
		String t = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.NOP, t); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("mnemonic0",6, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 35: // operand ::= REGISTER 
            {
              Node RESULT =null;
		String r = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 // A register operand keeps the register token's String value in a REGISTER Leaf.
		 RESULT = new Leaf(sym.REGISTER, r); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("operand",5, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 36: // operand ::= INTEGER 
            {
              Node RESULT =null;
		// A numeric operand must arrive as an Integer value; otherwise the cast throws a
		// ClassCastException.
		Integer i = (Integer)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.INTEGER, i); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("operand",5, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 37: // operand ::= IDENTIFIER 
            {
              Node RESULT =null;
		String n = (String)((java_cup.runtime.Symbol) CUP$parser$stack.peek()).value;
		 RESULT = new Leaf(sym.IDENTIFIER, n); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("operand",5, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 38: // operand ::= BRACKET_L operand BRACKET_R 
            {
              Node RESULT =null;
		Node x = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // For [x], x lies between the brackets at top-1. The node is tagged BRACKET_L with x on
		 // the left and null on the right; cases 39 and 40 reuse this tag and differ only in the
		 // right child.
		 RESULT = new CompositeNode(sym.BRACKET_L, x, null); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("operand",5, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 39: // operand ::= IDENTIFIER BRACKET_L operand BRACKET_R 
            {
              Node RESULT =null;
		String n = (String)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-3)).value;
		Node x = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // For name[x] there are four symbols, so the identifier is at top-3 and the inner operand
		 // at top-1. The name goes in the right child as an IDENTIFIER Leaf.
		 RESULT = new CompositeNode(sym.BRACKET_L, x, new Leaf(sym.IDENTIFIER, n)); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("operand",5, RESULT);
            }
          return CUP$parser$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 40: // operand ::= BRACKET_L operand BRACKET_R BRACKET_L operand BRACKET_R 
            {
              Node RESULT =null;
		Node b = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-4)).value;
		Node x = (Node)((java_cup.runtime.Symbol) CUP$parser$stack.elementAt(CUP$parser$top-1)).value;
		 // For [b][x] there are six symbols: the first inner operand at top-4 and the second at
		 // top-1. The second operand becomes the left child and the first the right, the reverse
		 // of source order. Because operand nests, [[a]] becomes BRACKET_L(BRACKET_L(a, null),
		 // null).
		 RESULT = new CompositeNode(sym.BRACKET_L, x, b); 
              CUP$parser$result = parser.getSymbolFactory().newSymbol("operand",5, RESULT);
            }
          return CUP$parser$result;

          /* . . . . . .*/
          default:
            // Only rule numbers 0 through 40 have a case; any other number coming from the tables
            // ends the parse with this Exception.
            throw new Exception(
               "Invalid action number "+CUP$parser$act_num+"found in internal parse table");

        }
    } /* end of method */

  /** Method splitting the generated action code into several parts. */
  public final java_cup.runtime.Symbol CUP$parser$do_action(
    int                        CUP$parser$act_num,
    java_cup.runtime.lr_parser CUP$parser$parser,
    java.util.Stack            CUP$parser$stack,
    int                        CUP$parser$top)
    throws java.lang.Exception
    {
              // All 41 rules fit in the single part method, so this wrapper only forwards its
              // arguments.
              return CUP$parser$do_action_part00000000(
                               CUP$parser$act_num,
                               CUP$parser$parser,
                               CUP$parser$stack,
                               CUP$parser$top);
    }
}
}
