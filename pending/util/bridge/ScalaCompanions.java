/*
 * Forces a fixed set of Scala standard-library companion objects and local companion singletons to
 * initialize when this class loads. Only the Vector companion is kept in a field. The static block
 * builds the single instance, and the constructor stores it in the static instance field before
 * reading anything else.
 */
package util.bridge;

import collection.IndexedSeqCompanion;
import collection.IterableCompanion;
import collection.IteratorCompanion;
import collection.SeqCompanion;
import collection.TraversableCompanion;

import scala.collection.immutable.$colon$colon$;
import scala.collection.immutable.List$;
import scala.collection.immutable.Nil$;
import scala.collection.immutable.Range$;
import scala.collection.immutable.Stream$;
import scala.collection.immutable.Vector$;
import scala.collection.mutable.StringBuilder$;
import scala.math.BigDecimal$;
import scala.math.BigInt$;
import scala.math.Equiv$;
import scala.math.Fractional$;
import scala.math.Integral$;
import scala.math.Numeric$;
import scala.math.Ordering$;
import scala.util.Left$;
import scala.util.Right$;

public final class ScalaCompanions {
    public static ScalaCompanions instance = null;

    public final Vector$ vectorCompanion;

    public ScalaCompanions() {
        instance = this;

        // Each read of a static INSTANCE or MODULE$ field runs that class's static initialization
        // if it has not yet run. That read is what these lines are for, so deleting one drops the
        // eager setup of that companion.
        TraversableCompanion traversableCompanion = TraversableCompanion.INSTANCE;
        IterableCompanion iterableCompanion = IterableCompanion.INSTANCE;
        SeqCompanion seqCompanion = SeqCompanion.INSTANCE;
        IndexedSeqCompanion indexedSeqCompanion = IndexedSeqCompanion.INSTANCE;
        IteratorCompanion iteratorCompanion = IteratorCompanion.INSTANCE;

        List$ listCompanion = List$.MODULE$;
        Nil$ nilCompanion = Nil$.MODULE$;
        $colon$colon$ consCompanion = $colon$colon$.MODULE$;
        Stream$ streamCompanion = Stream$.MODULE$;
        this.vectorCompanion = Vector$.MODULE$;

        StringBuilder$ stringBuilderCompanion = StringBuilder$.MODULE$;
        Range$ rangeCompanion = Range$.MODULE$;
        BigDecimal$ bigDecimalCompanion = BigDecimal$.MODULE$;
        BigInt$ bigIntCompanion = BigInt$.MODULE$;

        Equiv$ equivCompanion = Equiv$.MODULE$;
        Fractional$ fractionalCompanion = Fractional$.MODULE$;
        Integral$ integralCompanion = Integral$.MODULE$;
        Numeric$ numericCompanion = Numeric$.MODULE$;
        Ordering$ orderingCompanion = Ordering$.MODULE$;

        Left$ leftCompanion = Left$.MODULE$;
        Right$ rightCompanion = Right$.MODULE$;
    }

    static {
        // Runs once, when the class is first initialized, so instance is set before any other
        // static access to this class returns.
        new ScalaCompanions();
    }
}
