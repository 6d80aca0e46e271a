/*
 * Raw Comparator that passes both arguments to the delegate's j and returns its result narrowed to
 * int.
 */
package app.billing;

import com.app.recoverdeletedmesasges.utils.FileDateComparator;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final xb.p_2 delegate;

    public FunctionComparator(FileDateComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A non-Number result throws ClassCastException.
        return ((Number) this.delegate.j(first, second)).intValue();
    }
}
