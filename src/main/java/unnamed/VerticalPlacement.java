/*
 * Places a menu relative to an anchor along one axis: a starts from anchorBounds.b, adds the
 * anchor alignment over the span d - b, subtracts the menu alignment over the menu height and adds
 * a fixed offset. equals, hashCode and toString are built from the two alignments and the offset.
 */
package unnamed;

public final class VerticalPlacement implements eh0 {
    public final vd anchorAlignment;
    public final vd menuAlignment;
    public final int offset;

    public VerticalPlacement(vd menuAlignment, vd anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override // unnamed.eh0
    public final int a(s60 anchorBounds, long windowSize, int menuHeight) {
        int anchorShift = this.anchorAlignment.a(0, anchorBounds.d - anchorBounds.b);
        int menuShift = -this.menuAlignment.a(0, menuHeight);
        int extraOffset = this.offset;
        // If b is 200, anchorShift is 20, menuShift is -50 and offset is 8, the result is 200 + 20
        // - 50 + 8 = 178.
        return anchorBounds.b + anchorShift + menuShift + extraOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalPlacement)) {
            return false;
        }
        VerticalPlacement verticalPlacement = (VerticalPlacement) obj;
        return this.menuAlignment.equals(verticalPlacement.menuAlignment) && this.anchorAlignment.equals(verticalPlacement.anchorAlignment) && this.offset == verticalPlacement.offset;
    }

    public final int hashCode() {
        return Integer.hashCode(this.offset) + Messages.mixHash(this.anchorAlignment.a, Float.hashCode(this.menuAlignment.a) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return Messages.appendIntAndChar(sb, this.offset, ')');
    }
}
