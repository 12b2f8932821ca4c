/*
 * Walks a LinkedBlockingDeque from first to last by following next links. The base iterator does
 * the locking and skips removed nodes.
 */
package com.nostra13.universalimageloader.core.assist.deque;

import com.nostra13.universalimageloader.core.assist.deque.LinkedBlockingDeque;
import com.nostra13.universalimageloader.core.assist.deque.LinkedBlockingDeque.Node;

/** Ascending deque iterator */
public class AscendingIterator extends LinkedDequeIterator {
	private AscendingIterator(LinkedBlockingDeque deque) {
		super(deque);
	}

	/**
	 * Delegates to the private constructor, whose base constructor reads startNode() under the
	 * deque's lock.
	 */
	public AscendingIterator(LinkedBlockingDeque deque, IteratorAccess access) {
		this(deque);
	}

    @Override
	Node startNode() {
		return deque.first;
	}
    @Override
	Node nextNode(Node n) {
		return n.next;
	}
}
