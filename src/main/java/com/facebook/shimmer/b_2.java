package com.facebook.shimmer;

import android.content.res.TypedArray;

public final class b_2 extends c_2 {
    public final int d;

    public b_2(int typeVal) {
        super(0);
        d = typeVal;
        switch (d){
            case 1:
                break;
            default:
                ((d_2) this.c).p = true;
                break;
        }
    }

    @Override
    public final c_2 B() {
        switch (d) {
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
    public c_2 x(TypedArray a) {
        switch (d){
            case 1:
            {
                super.x(a);

                final int outMtxIndex = 2;
                if (a.hasValue(outMtxIndex)) {
                    int value = a.getColor(outMtxIndex,
                            (((d_2) this.c).e));
                    // Take only the RGB part from the attribute and keep the current alpha.
                    value = (((d_2) this.c).e) & 0xff000000 | (value
                            & 0x00ffffff);
                    ((d_2)this.c).e = (value);
                }

                final int defaultOffset = 12;
                if (a.hasValue(defaultOffset)) {
                    int value = a.getColor(defaultOffset, (((d_2) this.c).d));
                    (((d_2) this.c).d) = value;
                }
                return this;
            }
            default:
                return super.x(a);
        }
    }
}
