// Stand-in for com.noober.background (not served by any registry) used by the app.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/** Builds shape drawables in code. */
public final class DrawableCreator {
    private DrawableCreator() {
    }

    /**
     * A rectangle with a fill, rounded corners and an optional stroke. With
     * setCheckedSolidColor, build() returns a StateListDrawable whose checked state takes the
     * first colour and whose other states take the second; otherwise a GradientDrawable.
     */
    public static final class Builder {
        private Integer solidColor;
        private Integer checkedSolidColor;
        private Integer uncheckedSolidColor;
        private Integer strokeColor;
        private float strokeWidth;
        private float cornersRadius;
        private float[] corners;
        private Integer checkedTextColor;
        private Integer uncheckedTextColor;

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        /** Fill for the checked state, and for every other state. */
        public Builder setCheckedSolidColor(int checkedColor, int uncheckedColor) {
            checkedSolidColor = checkedColor;
            uncheckedSolidColor = uncheckedColor;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        /** Stroke width in pixels. */
        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        /** One radius, in pixels, for all four corners. */
        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            corners = null;
            return this;
        }

        /** Radii in pixels, in this order: bottom left, bottom right, top left, top right. */
        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft,
                float topRight) {
            corners = new float[] {
                    topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        /** Text colour for the checked state; recorded only, since build() makes a background. */
        public Builder setCheckedTextColor(int color) {
            checkedTextColor = color;
            return this;
        }

        /** Text colour for the unchecked state; recorded only, since build() makes a background. */
        public Builder setUnCheckedTextColor(int color) {
            uncheckedTextColor = color;
            return this;
        }

        public Drawable build() {
            if (checkedSolidColor == null) {
                return shape(solidColor);
            }
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[] {android.R.attr.state_checked}, shape(checkedSolidColor));
            states.addState(new int[] {}, shape(uncheckedSolidColor));
            return states;
        }

        private GradientDrawable shape(Integer fill) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (fill != null) {
                drawable.setColor(fill);
            }
            if (corners != null) {
                drawable.setCornerRadii(corners.clone());
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            if (strokeColor != null && strokeWidth > 0) {
                drawable.setStroke(Math.round(strokeWidth), strokeColor);
            }
            return drawable;
        }
    }
}
