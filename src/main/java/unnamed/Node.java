package unnamed;

/**
 * Linked list node.
 */
public final class Node<E> {
	/** The item; null once the node has been removed */
	public E item;
	public Node<E> prev;
	public Node<E> next;

	public Node(E x) {
		item = x;
	}
}
