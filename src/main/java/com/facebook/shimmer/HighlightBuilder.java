/*
 * Configures a shimmer through the parent builder, with behaviour chosen by type. Type 1 keeps the
 * parent's alpha setting. When reading attributes, type 1 overrides the base color's RGB and the
 * highlight color after the parent's pass. Every other type switches to an alpha shimmer and reads
 * attributes only as the parent does.
 */
package com.facebook.shimmer;

import android.content.res.TypedArray;

public final class HighlightBuilder extends Shimmer.Builder<HighlightBuilder> {
    public final int type;

    public HighlightBuilder(int typeVal) {
        super();
        type = typeVal;
        switch (type){
            case 1:
                break;
            default:
                this.mShimmer.alphaShimmer = true;
                break;
        }
    }

    @Override
    protected final HighlightBuilder getThis() {
        // Every type returns this, which lets the parent's chained setters return this subclass.
        switch (type) {
            case 0: {
                return this;
            }
            case 1: {
                return this;
            }
            default:
                return this;
        }
    }

    @Override
    HighlightBuilder consumeAttributes(TypedArray a) {
        switch (type){
            case 1:
            {
                // The parent reads first, so the two colors set below replace whatever it set.
                super.consumeAttributes(a);

                final int baseColorIndex = 2;
                if (a.hasValue(baseColorIndex)) {
                    // For example, a current base 0x4CFFFFFF and an attribute 0xFF112233 combine
                    // to 0x4C112233.
                    int value = a.getColor(baseColorIndex,
                            this.mShimmer.baseColor);
                    // Take only the RGB part from the attribute and keep the current alpha.
                    value = this.mShimmer.baseColor & 0xff000000 | (value
                            & 0x00ffffff);
                    this.mShimmer.baseColor = (value);
                }

                final int highlightColorIndex = 12;
                if (a.hasValue(highlightColorIndex)) {
                    int value = a.getColor(highlightColorIndex, this.mShimmer.highlightColor);
                    this.mShimmer.highlightColor = value;
                }
                return this;
            }
            default:
                return super.consumeAttributes(a);
        }
    }
}
