/*
 * Immutable value holding three possibly null values, with value equality, a combined hash and a
 * "(a, b, c)" string form. The componentN methods mirror the getters for Kotlin destructuring.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable
{
    public final A getFirst()
    {
        return first;
    }
    public final A component1()
    {
        return first;
    }
    public final B getSecond()
    {
        return second;
    }
    public final B component2()
    {
        return second;
    }
    public final C getThird()
    {
        return third;
    }
    public final C component3()
    {
        return third;
    }
    public Triple(A first, B second, C third)
    {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public boolean equals(Object other)
    {
        if(this != other)
        {
            if(other instanceof Triple)
            {
                Triple that = (Triple)other;
                // Fields compare null-safely, with two nulls counting as equal. The type arguments
                // are not checked.
                if(Intrinsics.areEqual(first, that.first) && Intrinsics.areEqual(second, that.second) && Intrinsics.areEqual(third, that.third))
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public int hashCode()
    {
        Object value = this.first;
        // For Integers 1, 2, 3 the result is (1*31 + 2)*31 + 3 = 1026. A null field contributes 0.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.second;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.third;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public String toString()
    {
        // Triple(1, null, "x") prints as (1, null, x).
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }

    /**
     * Serializing a Triple succeeds only if all three held values are serializable.
     */
    private final A first;
    private final B second;
    private final C third;
}
