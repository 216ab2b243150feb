/*
 * Walks a Scala Product's elements in order, from index 0 to productArity minus 1. The arity is
 * read once at construction, and next does no bounds check, so it relies on callers checking
 * hasNext first.
 */
package util.bridge;

import scala.collection.AbstractIterator;

public final class ProductIterator extends AbstractIterator<Object> {
    public int index;
    public final Object product;
    public final int arity;

    public ProductIterator(Product product) {
        super();
        this.index = 0;
        this.product = product;
        this.arity = product.productArity();
    }

    @Override
    public boolean hasNext() {
        return index < arity;
    }

    @Override
    public Object next() {
        Object element = ((Product) product).productElement(index);
        index++;
        return element;
    }
}
