/*
 * Base of the assembler's syntax tree: each node carries a type code, an integer value and a name,
 * and subclasses decide whether it has left and right children. The same tree serves three uses:
 * printing it back as text, evaluating operands against a VirtualMachine (value and address), and
 * running instructions (execute). execute dispatches on the type, updates registers, memory or eip
 * through the machine, and returns an int that the run loop stores into eflags.
 */
package melraTra;

import java.io.IOException;

public abstract class Node {

	/**
	 * Base Abstract for the AST
	 *
	 */
	
    /** The type of the node. */
	protected int type;
	/** The value of the node. */
	protected int value;
	/** The name of the node. */
	protected String name;

	   /**
     * Get the type field.
     *
     * @return the type
     */
	public int getType() {
		return type;
	}
	
    /**
     * Set the type field.
     *
     * @param type the type of the node
     */
	public void setType(int type) {
		this.type = type;
	}

	 /**
     * Get the name field.
     *
     * @return the name
     */
	public String getName() {
		return name;
	}

	 /**
     * Get the value field.
     *
     * @return the value
     */
	public int getValue() {
		return value;
	}
	

    /**
     * Set the left child node.
     *
     * @param node the left child node
     */
	public abstract void setLeft(Node node);
	
	 /**
     * Set the right child node.
     *
     * @param node the right child node
     */
	public abstract void setRight(Node node);
	
	 /**
     * Get the left child node.
     *
     * @return the left child node
     */
	public abstract Node getLeft() ;

	 /**
     * Get the right child node.
     *
     * @return the right child node
     */
	public abstract Node getRight() ;
	
	/**
	 * Prints identifiers by name and integers by value. An array index prints as its base then
	 * [index]; a register base is also bracketed, so base register ebp with index 8 gives
	 * "[ebp][8]". Any other node prints as its name, the left operand, then ", " and the right
	 * operand.
	 */
	public String toString(){
		String str = "";
		
		if(type == sym.IDENTIFIER) {
			str = name;
		} else if (type == sym.INTEGER){
			str += value;
		} else if (type == sym.BRACKET_L){ // array index
			if(getRight() != null) {
				if(getRight().getType() == sym.REGISTER) {
					str += "[" + getRight().toString() + "]";
				} else {
					str += getRight().toString();
				}
			}
			// The index child is required here; only the base is optional.
			str += "[" + getLeft().toString() + "]";
		} else {			
			str = name;
			if(getLeft() != null) {
				str += " " + getLeft().toString();
			}
			if(getRight() != null) {
				str += ", " + getRight().toString();
			} 
		}
		
		return str;
	}
	
	/**
	 * Debug dump in preorder, one node per line as name(value), left subtree before right.
	 */
	public String toString2(){
		String str = "";
		if(type == sym.IDENTIFIER) {
			str = "ident: ";
		} else if (type == sym.INTEGER){
			str = "int: ";
		}
		str += name + "("+value+")\n";
		if(getLeft() != null) {
			str += getLeft().toString2();
		}
		if(getRight() != null) {
			str +=  getRight().toString2();
		}
		return str;
	}
	
	/**
	 * Same preorder dump, but identifiers also show their resolved address and memory content, and
	 * registers their live value, so every identifier must already be registered in the machine.
	 */
	public String toString(VirtualMachine evalo){
		String str = "";
		
		if(type == sym.IDENTIFIER) {
			str = "ident: ";
			str += "( a:"+address(evalo)+", v:"+value(evalo)+") ";
		} else if (type == sym.INTEGER){
			str = "int: ";
		} else if (type == sym.REGISTER){			
			str = "reg: ";
			str += "(v:"+value(evalo)+") ";
		}
		
		str += name + "("+value+")\n";

		if(getLeft() != null) {
			str += getLeft().toString(evalo);
		}
		if(getRight() != null) {
			str +=  getRight().toString(evalo);
		}
		return str;
	}
	
	/**
	 * An integer yields its literal, a register its current content, and an identifier or array
	 * index the memory word at address(); any other type yields 0.
	 */
	public Integer value(VirtualMachine evalo) {
		Integer ret = 0;
		switch (type) {
		case sym.INTEGER:
			ret = value;
			break;
		case sym.REGISTER:
			ret = evalo.getRegValue(name);
		break;
		case sym.BRACKET_L: // array index
		case sym.IDENTIFIER:
			ret = evalo.getMemValue(address(evalo));
			break;
		default:
			break;
		}
		return ret;
	}

	/**
	 * return the address of the variable.
	 *
	 * @param evalo the virtual machine holding the idents and the memory
	 * @return the address of the operand
	 */
	int address(VirtualMachine evalo){
		int ret = 0;
		switch (type) {
		case sym.IDENTIFIER:
			ret = evalo.getIdentAddr(name);
			break;
		// Address is the index value plus a base: the address of an identifier, the value of any
		// other operand, or 0 with no base. With base register ebp at 65536 and index -4, the
		// result is 65532.
		case sym.BRACKET_L: // array index
			int index = getLeft().value(evalo);
			int base = 0;
			if(getRight() != null) {
				if(getRight().getType() == sym.IDENTIFIER){
					base = getRight().address(evalo);
				} else {
					base = getRight().value(evalo);
				}
			}
			ret = index+base;
			break;
		default:
			break;
		}
		
		return ret;
	}
	
	public int execute(VirtualMachine evalo) throws NumberFormatException, IOException {
		// Defaults to the current eflags, so instruction types not handled below leave the flags
		// as they were.
		int ret = evalo.getRegValue(VirtualMachine.REG_EFLAGS);
		int before = 0;
		switch (type) {
		// Arithmetic writes the result to the register named by the left operand, and the result
		// also becomes eflags for the next conditional jump.
		case sym.ADD:
			before = getLeft().value(evalo);
			ret = before + getRight().value(evalo);
			evalo.setRegValue(getLeft().getName(), ret);
			break;
		case sym.SUB:
			before = getLeft().value(evalo);
			ret = before - getRight().value(evalo);
			evalo.setRegValue(getLeft().getName(), ret);
			break;
		case sym.MUL:
			before = getLeft().value(evalo);
			ret = before * getRight().value(evalo);
			evalo.setRegValue(getLeft().getName(), ret);
			break;
		case sym.DIV:
			before = getLeft().value(evalo);
			// Integer division truncates toward zero (7 / -2 gives -3); a zero divisor throws
			// ArithmeticException, which run reports.
			ret = before / getRight().value(evalo);
			evalo.setRegValue(getLeft().getName(), ret);
			break;
		// Stores to a register if the destination is one, otherwise to memory at the destination's
		// address.
		case sym.MOV:
			ret = getRight().value(evalo);
			if(getLeft().getType() == sym.REGISTER) {
				evalo.setRegValue(getLeft().getName(), ret);
			} else {
				evalo.setMemValue(getLeft().address(evalo), ret);
			}
			break;
		case sym.LEA:
			// Stores the operand's address, not its content.
			ret = getRight().address(evalo);
			evalo.setRegValue(getLeft().getName(), ret);
			break;
		case sym.ENTER:
			ret = evalo.enter(getLeft().value(evalo));
			break;
		case sym.LEAVE:
			ret = evalo.leave();
			break;
		case sym.CALL:
						
			int addr1 = 0;
			// A label resolves through address() to the instruction index recorded for it; any
			// other operand supplies the index through value().
			if(getLeft().getType() == sym.IDENTIFIER){
				addr1 = getLeft().address(evalo);
			} else {
				addr1 = getLeft().value(evalo);
			}
			ret = evalo.call(addr1);
			break;
		case sym.RET:
			ret = evalo.ret();
			break;
		case sym.JMP:
			int addr2 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr2 = getLeft().address(evalo);
			} else {
				addr2 = getLeft().value(evalo);
			}
			ret = evalo.jmp(addr2);
			break;
		// Conditional jumps test the previous result left in eflags; after sub with eax=3 and
		// ebx=5, eflags is -2, so jl, jle and jnz jump.
		case sym.JZ:
			int addr3 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr3 = getLeft().address(evalo);
			} else {
				addr3 = getLeft().value(evalo);
			}
			ret = evalo.jz(addr3);
			break;
		case sym.JNZ:
			int addr4 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr4 = getLeft().address(evalo);
			} else {
				addr4 = getLeft().value(evalo);
			}
			ret = evalo.jnz(addr4);
			break;
		case sym.JL:
			int addr5 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr5 = getLeft().address(evalo);
			} else {
				addr5 = getLeft().value(evalo);
			}
			ret = evalo.jl(addr5);
			break;
		case sym.JLE:
			int addr6 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr6 = getLeft().address(evalo);
			} else {
				addr6 = getLeft().value(evalo);
			}
			ret = evalo.jle(addr6);
			break;
		case sym.JG:
			int addr7 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr7 = getLeft().address(evalo);
			} else {
				addr7 = getLeft().value(evalo);
			}
			ret = evalo.jg(addr7);
			break;
		case sym.JGE:
			int addr8 = 0;
			if(getLeft().getType() == sym.IDENTIFIER){
				addr8 = getLeft().address(evalo);
			} else {
				addr8 = getLeft().value(evalo);
			}
			ret = evalo.jge(addr8);
			break;
		case sym.OUT: // print
			ret = getLeft().value(evalo);
			System.out.println(">>>>"+ret);
			break;
		// Reads one line as an int into a register or a memory word; non-numeric input throws
		// NumberFormatException.
		case sym.IN:
			if(getLeft().getType() == sym.REGISTER){
				ret = evalo.in(getLeft().getName());
			} else {
				ret = evalo.in(getLeft().address(evalo));			
			}
			break;
		case sym.PUSH:
			ret = evalo.push(getLeft().value(evalo));
			break;
		case sym.POP:
			if(getLeft().getType() == sym.REGISTER) {
				ret = evalo.pop(getLeft().getName());
			} else {
				ret = evalo.pop(getLeft().address(evalo));
			}
			break;
		case sym.NOP:
			ret = evalo.nop();
			break;
		default:
			break;
		}
		return ret;
	}

}
