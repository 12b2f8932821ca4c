package com.nostra13.universalimageloader.core.assist.deque;

import com.nostra13.universalimageloader.core.assist.deque.LinkedBlockingDeque;
import com.nostra13.universalimageloader.core.assist.deque.LinkedBlockingDeque.Node;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base class for Iterators for LinkedBlockingDeque
 */
public abstract class LinkedDequeIterator implements Iterator {
	Object nextItem;

	/**
	 * A node from which the next element can be found.
	 */
	Node next;

	/**
	 * Returns the successor node of the given non-null, but possibly previously
	 * deleted, node.
	 */
	abstract Node nextNode(Node n);

	/**
	 * Returns the first node to iterate over.
	 */
	abstract Node startNode();
	final LinkedBlockingDeque deque;

	/**
	 * Return the node the iterator should be using the last time next() was
	 * called.
	 */
	private Node lastReturned;

	/**
	 * Returns a Node that has not been deleted. Called only when holding lock.
	 */
	private Node skipDeleted(Node node) {
		for (;;) {
			Node succ = nextNode(node);
			if (succ == null)
				return null;
			if (succ.item != null)
				return succ;
			if (succ == node)
				return startNode();
			node = succ;
		}
	}

	/**
	 * Advances next.
	 */
	void advance() {
		final ReentrantLock lock = deque.lock;
		lock.lock();
		try {
			next = skipDeleted(next);
			nextItem = (next == null) ? null : next.item;
		} finally {
			lock.unlock();
		}
	}

	LinkedDequeIterator(LinkedBlockingDeque deque) {
		this.deque = deque;
		final ReentrantLock lock = deque.lock;
		lock.lock();
		try {
			next = startNode();
			nextItem = (next == null) ? null : next.item;
		} finally {
			lock.unlock();
		}
	}

    @Override
	public boolean hasNext() {
		return next != null;
	}

    @Override
	public Object next() {
		if (next == null)
			throw new NoSuchElementException();
		lastReturned = next;
		Object x = nextItem;
		advance();
		return x;
	}

    @Override
	public void remove() {
		Node n = lastReturned;
		if (n == null)
			throw new IllegalStateException();
		lastReturned = null;
		final ReentrantLock lock = deque.lock;
		lock.lock();
		try {
			if (n.item != null)
				deque.unlink(n);
		} finally {
			lock.unlock();
		}
	}
}
