package melraTra;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import java_cup.runtime.Symbol;

/**
 * Executes a list of instruction nodes. eip indexes that list, not memory. Memory is a sparse map
 * of word-aligned addresses, and eflags holds the last instruction's result.
 */
public class VirtualMachine {

	final static String REG_EIP = "eip";
	final static String REG_EFLAGS = "eflags";
	 
	/** Data flux for input into virtual machine. */
	protected BufferedReader input = new BufferedReader(new InputStreamReader(System.in));

	private HashMap<String, Integer> registers = null;
	private HashMap<String, Integer> idents = null;
	
	private HashMap<Integer, Integer> memory;  // "memory" contains the data, indexed by address
	private ArrayList<Node> instructions;  // "instructions" will contain all the instructions
	
	public VirtualMachine () {

		// Linked maps keep insertion order, so print lists registers in init order and memory in
		// first-write order.
		registers = new LinkedHashMap<String, Integer>(20);
		idents = new LinkedHashMap<String, Integer>(100);
		memory = new LinkedHashMap<Integer, Integer>(500);
		instructions = new ArrayList<Node>(500);

		init();
	}

    public VirtualMachine (InputStream is) throws Exception {
    	this();
        loadProgram(is);
    }
    
    public VirtualMachine (Node ast) {
    	this();
        loadProgram(ast);
    }
    
	private  void init() {

		registers.put("eip", 0);
		registers.put("eax", 0);
		registers.put("ebx", 0);
		registers.put("ecx", 0);
		registers.put("edx", 0);
		
		//initialize stack @65536
		registers.put("ebp", 65536);
		registers.put("esp", 65536);
		
		registers.put("eflags", 0);
		memory.clear();
		instructions.clear();
		idents.clear();
	}

    
    public void loadProgram(InputStream is) throws Exception {
    	
    	parser p = new parser(new EvaluateurJFlex(is));
        Symbol s = p.parse();

        loadProgram((Node)s.value);
    }
   
    public void loadProgram(Node ast) {
    	
    	// Resets registers, memory and labels, so loading a second program starts from a clean
    	// state.
    	init();
    	
    	if(ast != null) {
    		// The root's left subtree holds the data declarations and its right subtree the
    		// program.
    		loadData(ast.getLeft());
    		loadProg(ast.getRight());
    	}
    }

   /**
     * Load data into memory. Each data will be indexed by ident
     *
     * @param the data to load. The data are headed by a DATA node
     */
    private void loadData(Node node) {
       
        if(node != null) {
            switch (node.getType()) {

            case sym.DD: // data
            	// With esp 65536 and size 3, words 65532, 65528 and 65524 are zeroed, esp becomes
            	// 65524 and the ident maps to 65524. Its index 8 then addresses 65532.
            	int wordSize = 4;
            	
                // A data declaration without a right child reserves one word.
                int size =1;
                if(node.getRight() != null) {
               	 size = node.getRight().getValue();
                }
               String name = node.getLeft().getName();
               
               // each data reserves size words just below esp, initialised to zero;
               // esp is lowered accordingly and the ident points to the new esp
               int espAlloc = registers.get("esp")-wordSize;
               
               for (int i = 0; i < wordSize*size; i+=wordSize) {
				setMemValue(espAlloc-i, 0);
				}
                
                int grow = getRegValue("esp")-(wordSize*size);
                
                setRegValue("esp", grow);
                idents.put(name,grow);

                break;

            default:
                loadData(node.getLeft());
                loadData(node.getRight());
                break;
            }
    	}
    }
    

	/**
     * Load instructions into instructions and register the labels in idents.
     * instructions will get all the instructions.
     * idents will get, for each label, the index of the instruction following it.
     *
     * @param the prog to load.
     */
    private void loadProg(Node node) {
       if(node != null) {
            switch (node.getType()) {
            case sym.CODE_SEGMENT: // prog
            	loadProg(node.getLeft());
                loadProg(node.getRight());
                break;
            case sym.IDENTIFIER: // ident (label)
                // A label maps to the index of the next instruction. A trailing label therefore
                // maps to the instruction count, and jumping to it ends the run. A repeated name
                // overwrites the earlier entry, including a data ident of the same name.
                String name = node.getName();  
                int idx = instructions.size();
                idents.put(name, idx);
                break;
            default:
            	instructions.add(node);
                break;
            }
    	}
    }

    public void run() throws Exception
    {
    	run(false);
    }
    
    public void run(boolean trace) throws Exception
    {
        // Declared outside the try so the error report can show it.
        int eip = 0;  // reported on error
    	Node currentInstruction = null;
        
        try {
            input = new BufferedReader(new InputStreamReader(System.in));

            int nbInstructions = instructions.size() ;

            if(trace) {
                print();
            }

            // execution loop. Every operation is done into the node
            while((eip = getRegValue(REG_EIP)) != nbInstructions) {
                
            	
            	currentInstruction = instructions.get(eip);
            				
            	if(trace) {
                    System.err.println("eip: "+eip+" --> "+currentInstruction.toString()+"\n");
                }

                // increase eip
                setRegValue(REG_EIP, eip+1);

                // eip is already advanced, so call pushes the index of the next instruction, and a
                // jump's write replaces the increment.
                int result = currentInstruction.execute(this);
                // Every instruction's result becomes eflags, and the conditional jumps test it.
                setRegValue(REG_EFLAGS, result); // set eflags

                if(trace) {
                    print();
                }
            }
        }
        catch(Exception e) {
            // After the dump the exception is rethrown. The finally banner prints whether the run
            // ends normally or not.
            System.err.println("Error at instruction "+eip+": "+e.getMessage());
            if (currentInstruction != null) {
            	System.err.println(currentInstruction.toString());
            }
            System.err.println("Memory dump : ");
            print();
            throw e;
        }
        finally {
            System.out.println(">>>>>>>>>>>>>>>>>>>>>> That's all");
        }
    }
    
    /**
     * Single step that does the same work as one pass of run's loop, with tracing fixed off.
     */
    void execute(int eip) throws NumberFormatException, IOException {

        boolean trace = false;
    	Node currentInstruction = instructions.get(eip);
    				
    	if(trace) {
            System.err.println("eip: "+eip+" --> "+currentInstruction.toString()+"\n");
        }

        // increase eip
        setRegValue(REG_EIP, eip+1);

        int result = currentInstruction.execute(this);
        setRegValue(REG_EFLAGS, result); // set eflags

        if(trace) {
            print();
        }
    }

    public void print() {
    	
        int valZF=0;
        int valSF=0;
    	for (Map.Entry<String, Integer> entry : registers.entrySet()) {
    		if("eflags".equals(entry.getKey())) {
    			int val = entry.getValue();
    			// ZF is 1 when eflags is zero, and LT is 1 when it is negative.
    			valZF = val == 0 ? 1 : 0;
    			valSF = val < 0 ? 1 : 0; 
    	        System.err.println("eflags: ZF="+valZF+" LT="+valSF);
    		} else {
    			System.err.println("reg: "+entry.getKey()+": "+entry.getValue());
    		}
    	}
      
    	for (Map.Entry<Integer, Integer> entry : memory.entrySet()) {
            System.err.println("mem:"+entry.getKey()+": "+entry.getValue());
        }
    	
    	System.err.println();
    }
    
    /**
     * The stack grows downward one 4-byte word at a time. The pushed value is returned, so it
     * becomes eflags.
     */
    public int push(int val) {

        // decrease esp
    	int esp = getRegValue("esp")-4;
        setRegValue("esp", esp);
        // assign value to mem
        setMemValue(esp, val);

    	return val;
    }

    /**
     * Reads the word at esp, stores it at addr, then raises esp by 4.
     */
    public int pop(int addr) {
    	int esp = getRegValue("esp");
    	int val = getMemValue(esp);
    	setMemValue(addr, val);
        // increase esp
    	esp=getRegValue("esp")+4;
        setRegValue("esp", esp);
        
        return val;
    }
    
    public int pop(String label) {
    	int esp = getRegValue("esp");
    	int val = getMemValue(esp);
    	setRegValue(label, val);
        // increase esp
    	esp=esp+4;
        setRegValue("esp", esp);

        return val;
    }

    /**
     * Read an integer from the standard input and store it in memory at given adress.
     *
     * @param addr the memory adress
     * @throws IOException if reading the input fails
     */
    public int in(int addr) throws IOException {
        System.out.print(">");
        System.out.flush();
        
        // At end of input readLine returns null, and parseInt then throws NumberFormatException,
        // as it does for non-numeric text.
        int val = Integer.parseInt(input.readLine());
        setMemValue(addr, val);
        
        return val;
    }

    public int in(String label) throws IOException {
        System.out.print(">");
        System.out.flush();
        
        int val = Integer.parseInt(input.readLine());
        setRegValue(label, val);
        
        return val;
    }

    /**
     * Handle the enter instruction of the instruction .
     *
     * @param size the size of the stack frame
     */
    public int enter(int size) {

        // Saves ebp, makes the current esp the frame base, then reserves size bytes. From esp
        // 65524, enter 8 stores ebp at 65520, sets ebp to 65520 and esp to 65512.
        int val = push(getRegValue("ebp"));

        setRegValue("ebp", getRegValue("esp"));
        int esp=getRegValue("esp");
        setRegValue("esp", esp-size);

        return val;
    }

    /**
     * Handle the leave instruction of all the virtual machine.
     * Leave instruction is defined as the following assembly code sequence:
     * <code>
     * mov %ebp,%esp
     * pop %ebp
     * </code>
     *
     */
    public int leave() {
        // Undoes enter: esp returns to the frame base and the saved ebp is restored.
        setRegValue("esp", getRegValue("ebp"));
        int val = pop("ebp");

        return val;
    }

    /**
     * Handle the call instruction of IA-32.
     * call fun
     * is equivalent to:
     * <code>
     * pushl %eip
     * jmp  fun
     * </code>
     *
     * @param addr the index of the called instruction
     */
    public int call(int addr) {
        // Returns the previous eflags, so a call does not disturb the flags.
        int val=getRegValue("eflags");
        push(getRegValue(REG_EIP));
        jmp(addr);

        return val;
    }

    /**
     * Handle the ret instruction of IA-32.
     * ret is equivalent to:
     * <code>
     * popl %eip
     * </code>
     */
    public int ret() {
    	// eip is restored from the stack, while eflags stays as it was.
    	int val=getRegValue("eflags");
        pop(REG_EIP);

        return val;
    }

    public int nop() {
    	int val = getRegValue("eflags");

    	return val;
    }
    

    public int jmp(int addr) {
    	int val=getRegValue("eflags");
        setRegValue(REG_EIP, addr);

        return val;
    }
    
    
    public int jz(int addr) {
    	int val=getRegValue("eflags");
        if(val == 0) {
        	setRegValue(REG_EIP, addr);
        }
    	
    	return val;
    }
    
    public int jnz(int addr) {
    	int val=getRegValue("eflags");
        if(val != 0) {
        	setRegValue(REG_EIP, addr);
        }
    	
    	return val;
    }
    
    public int jl(int addr) {
    	int val=getRegValue("eflags");
        if(val < 0) {
        	setRegValue(REG_EIP, addr);
        }
    	
    	return val;
    }
    
    public int jle(int addr) {
    	int val=getRegValue("eflags");
        if(val <= 0) {
        	setRegValue(REG_EIP, addr);
        }
    	
    	return val;
    }
    
    public int jg(int addr) {
    	int val=getRegValue("eflags");
        if(val > 0) {
        	setRegValue(REG_EIP, addr);
        }
    	
    	return val;
    }
  
    public int jge(int addr) {
    	int val=getRegValue("eflags");
        if(val >= 0) {
        	setRegValue(REG_EIP, addr);
        }
    	
    	return val;
    }
    
    public int getRegValue(String reg) {
        // An unknown register name makes the unboxing throw NullPointerException.
        return registers.get(reg);
    }

    public void setRegValue(String reg, int value) {
         // An unknown name is added as a new register.
         registers.put(reg, value);
    }

    public void setMemValue(int addr, int value) {
    	
    	// Writes are refused below the instruction count. Reads have no such limit.
    	if(addr < instructions.size() ) {
            throw new RuntimeException("segmentation fault, Illegal address : "+addr);
    	}
    	
    	// Addresses must be multiples of 4, for both writes and reads.
    	if(addr%4 != 0) {
            throw new RuntimeException("Illegal address Exception : "+addr);
    	}
    	
    	memory.put(addr, value);
    }
    
    public int getMemValue(Integer addr) {

    	if(addr%4 != 0) {
            throw new RuntimeException("Illegal address Exception : "+addr);
    	}
    	
    	// An address never written reads as 0.
    	Integer ret = memory.get(addr);
    	
    	if(ret != null) {
    		return ret;
    	}
    	
    	return 0;
    }

    public int getIdentAddr(String label) {
    	// An unknown label makes the unboxing throw NullPointerException.
    	return idents.get(label);
    }
}
