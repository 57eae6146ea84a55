package melraTra;

/**
 * CompositeNode is building an AST data structure of the program
 * The AST is then evaluated by the VirtualMachine class.
 *
 */
public class CompositeNode extends Node  {

	
 /*
     * Twos childrens.
     */
	protected  Node left, right;

	
	/**
     * constructor of a node without children and field.
     *
     * @param type  the type of the node
     */
	
	public CompositeNode(int type){
		this(type, 0, null, null, null);
	}
	
	 /**
     * constructor of a node with a field and without childrens
     *
     * @param type   the cup type of the node
     * @param name   the name of the node
     */
	public CompositeNode(int type, String name ){
		this(type, 0, name, null, null);
	}
	
	 /**
     * constructor of a node with a value and without childrens
     *
     * @param type   the cup type of the node
     * @param value  the value of the node
     */
	public CompositeNode(int type, int value ){
		this(type, value, null, null, null);
	}
	
	/**
     * constructor of a node without field and with children
     *
     * @param type   the cup type of the node
     * @param left   the leftchild of the node
     * @param right  the rightchild of the node
     */
	public CompositeNode(int type, Node left, Node right){
		this(type, 0, null, left, right);
	}
	
	/**
     * constructor of a node with field and with children
     *
     * @param type   the cup type of the node
     * @param field  the name of the node
     * @param left   the leftchild of the node
     * @param right  the rightchild of the node
     */
	public CompositeNode(int type, String field, Node left, Node right){
		this(type, 0, field, left, right);
	}
	
	/**
	 * Takes type, value and name from the model node and attaches new children. The name goes
	 * through the case rule again, which leaves an already lower-cased name unchanged.
	 */
	public CompositeNode(Node model, Node left, Node right){
		this(model.type, model.value, model.name, left, right);
	}
	
	/**
	 * Every other constructor delegates here, with value 0 and null name or children where they
	 * are not given. Either child may be null.
	 */
	public CompositeNode(int type, int value, String field, Node left, Node right){		
		this.type  = type;
		this.value = value;
		this.left  = left;
		this.right = right;
		
		// identifiers keep their case, everything else is lower-cased
		if(field != null && type != sym.IDENTIFIER) {
			this.name  = field.toLowerCase();
		}
		else {
			this.name  = field;
		}
		
	}
	
	/**
     * Get the left child node.
     *
     * @return the left child node
     */
	@Override
	public  Node getLeft() {
		return left;
	}

	/**
     * Set the left child node.
     *
     * @param left the left child node
     */
	@Override
	public void setLeft(Node left) {
		this.left = left;
	}
	
	 /**
     * Get the right child node.
     *
     * @return the right child node
     */
	@Override
	public Node getRight() {
		return right;
	}

	 /**
     * Set the right child node.
     *
     * @param right the right child node
     */
	@Override
	public void setRight(Node right) {
		this.right = right;
	}
}
