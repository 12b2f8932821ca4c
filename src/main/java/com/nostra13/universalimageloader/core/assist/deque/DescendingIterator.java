/*
 * Walks a LinkedBlockingDeque from last to first by following prev links. The base iterator does
 * the locking and skips removed nodes.
 */
package com.nostra13.universalimageloader.core.assist.deque;

import com.nostra13.universalimageloader.core.assist.deque.LinkedBlockingDeque;
import com.nostra13.universalimageloader.core.assist.deque.LinkedBlockingDeque.Node;

/** Descending deque iterator */
public class DescendingIterator extends LinkedDequeIterator {
	private DescendingIterator(LinkedBlockingDeque deque) {
		super(deque);
	}

	/**
	 * Delegates to the private constructor, whose base constructor reads startNode() under the
	 * deque's lock.
	 */
	public DescendingIterator(LinkedBlockingDeque deque, IteratorAccess access) {
		this(deque);
	}

    @Override
	Node startNode() {
        return deque.last;
	}

    @Override
	Node nextNode(Node n) {
		return n.prev;
	}
}
