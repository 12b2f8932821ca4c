package com.nostra13.universalimageloader.core.assist.deque;

/** Marker argument of the iterators' public constructors. */
final class IteratorAccess {
}
