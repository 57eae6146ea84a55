package melraTra;

	/**
	 * Leaf is defining the leaf type Node
	 * The AST is then evaluated by the VirtualMachine class.
	 *
	 */

public class Leaf extends Node {


	  /**
     * constructor of a node without children and field.
     *
     * @param type  the type of the node leaf
     */
	
	public Leaf(int type){
		this(type, 0, null);
	}
	
	/**
     * constructor of a node with a field and without childrens
     *
     * @param type   the cup type of the node
     * @param field  the name of the node
     */
	
	public Leaf(int type, String field ){
		this(type, 0, field);
	}
	
	 /**
     * constructor of a node with a value and without childrens
     *
     * @param type   the cup type of the node
     * @param value  the value of the node
     */
	public Leaf(int type, int value ){
		this(type, value, null);
	}
	
	
	/**
	 * All constructors end here. The name follows the same case rule as CompositeNode, so a leaf
	 * and a composite built from the same field get the same name.
	 */
	public Leaf(int type, int value, String field){		
		this.type  = type;
		this.value = value;

		// identifiers keep their case, everything else is lower-cased
		if(type == sym.IDENTIFIER || field == null) 
			this.name  = field;
		else
			this.name  = field.toLowerCase();
	}

	  /**
     * Get the left child node.
     *
     * @return the left child node
     */
	@Override
	public Node getLeft() {
		return null;
	}
	
	 /**
     * Get the right child node.
     *
     * @return the right child node
     */
	@Override
	public Node getRight() {
		return null;
	}

	/**
	 * Both setters ignore their argument, so a leaf never gains children and its getters always
	 * return null.
	 */
	@Override
	public void setLeft(Node left) {
	}

	@Override
	public void setRight(Node right) {
	}
}
