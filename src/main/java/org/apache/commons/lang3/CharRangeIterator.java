package org.apache.commons.lang3;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the elements of a CharRange.
 *
 */
public class CharRangeIterator implements Iterator {

    /**
     * Current state for the iterator.
     */
    private final CharRange range;

    /**
     * Current char.
     */
    private char current;

    /**
     * Whether or not the is a next element.
     */
    private boolean hasMore;

    /**
     * Constructs a new ChatRangeIterator.
     *
     * @param r the char range to iterate over.
     */
    private CharRangeIterator(CharRange r) {
        this.range = r;
        this.hasMore = true;
        // For a negated range starting at 0, iteration begins just past end. If end is also
        // MAX_VALUE, nothing is left to yield.
        if (this.range.isNegated()) {
            if (this.range.getStart() == 0) {
                if (this.range.getEnd() == Character.MAX_VALUE) {
                    this.hasMore = false;
                } else {
                    this.current = (char) (this.range.getEnd() + 1);
                }
            } else {
                this.current = 0;
            }
        } else {
            this.current = this.range.getStart();
        }
    }

    /**
     * Moves to the next char, or clears hasMore when the range is exhausted.
     */
    private void advance() {
        if (this.range.isNegated()) {
            // Stops before incrementing, because MAX_VALUE + 1 would wrap to 0 and repeat the
            // range.
            if (this.current == Character.MAX_VALUE) {
                this.hasMore = false;
            } else if (this.current + 1 == this.range.getStart()) {
                if (this.range.getEnd() == Character.MAX_VALUE) {
                    this.hasMore = false;
                } else {
                    this.current = (char) (this.range.getEnd() + 1);
                }
            } else {
                this.current++;
            }
        } else {
            // Increments only while below end, so current never passes end or wraps.
            if (this.current < this.range.getEnd()) {
                this.current++;
            } else {
                this.hasMore = false;
            }
        }
    }

    /**
     * @return true if there is a next character otherwise false.
     */
    public boolean hasNext() {
        return this.hasMore;
    }

    /**
     * Gets the next character.
     *
     * @return Character the character in the range.
     */
    public Character nextChar() {
        // The current char is read before advancing, so the last char is returned once and the
        // next call throws.
        if (!this.hasMore) {
            throw new NoSuchElementException();
        }
        final char cur = this.current;
        advance();
        return cur;
    }

    /**
     * Gets the next object in the iterator.
     *
     * @return Object the next object in the iterator.
     */
    public Object next() {
        return nextChar();
    }

    /**
     * Not supported
     */
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
