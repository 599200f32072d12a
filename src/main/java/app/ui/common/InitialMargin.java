/*
 * Immutable value holding four margin sizes (left, top, right, bottom), passed to
 * ApplyInsetsListener as a baseline. Equality, hash and toString are by value over all four fields
 * in that order.
 */
package app.ui.common;

public final class InitialMargin {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InitialMargin)) {
            return false;
        }
        InitialMargin other = (InitialMargin) o;
        if (left != other.left) {
            return false;
        }
        if (top != other.top) {
            return false;
        }
        if (right != other.right) {
            return false;
        }
        return bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Example: (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810; large values wrap silently,
        // which hashing tolerates.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return new StringBuilder("InitialMargin(left=").append(left).append(", top=").append(top).append(", right=")
                .append(right).append(", bottom=").append(bottom).append(')').toString();
    }
}
