/*
 * Fixed set of spacing and toolbar-height values in dp, built once by the no-argument constructor.
 * There are five padding steps and several toolbar heights, most in min/max pairs. Because every
 * instance holds the same numbers, equals and hashCode, which compare all fourteen fields, treat
 * any two instances as equal. Compose reads it through a CompositionLocal.
 */
package theme;

import androidx.compose.ui.unit.Dp;

/**
 * Centralized dimensional constants used across the app.
 *
 * Categories:
 * - Spacing (padding)
 * - Toolbar heights (fixed and min/max variants)
 */
public final class AppDimensions {
    /**
     * The fields are raw floats because Dp is an inline value class. Compare, hash and print them
     * through the Dp helpers, as the methods below do, not as plain floats.
     */
    public final float paddingExtraSmall;
    public final float paddingSmall;
    public final float paddingMedium;
    public final float paddingLarge;
    /**
     * The padding values double from 2 to 16 and then step to 24: 2, 4, 8, 16, 24.
     */
    public final float paddingExtraLarge;
    /**
     * This height has no min/max pair.
     */
    public final float topBarHoldBalanceHeight;
    public final float appCheckMinToolbarHeight;
    /**
     * There is a max value but no matching min field.
     */
    public final float maxEmptyToolbarHeight;
    /**
     * Each Min/Max pair gives the range a toolbar height can take. For example, onlyBalance runs
     * from 72 to 120, a 48dp span.
     */
    public final float onlyBalanceToolbarHeightMin;
    public final float onlyBalanceToolbarHeightMax;
    /**
     * balanceButtons also starts at 72 but goes up to 184, a 112dp span.
     */
    public final float balanceButtonsToolbarHeightMin;
    public final float balanceButtonsToolbarHeightMax;
    /**
     * The full toolbar runs from 92 to 204, also a 112dp span but starting 20dp higher than
     * balanceButtons.
     */
    public final float fullToolbarHeightMin;
    public final float fullToolbarHeightMax;

    /**
     * There are no parameters, so every instance gets the values below. Any change here affects
     * every caller at once.
     */
    public AppDimensions() {
        // The int literal is widened to float and then treated as dp.
        this.paddingExtraSmall = Dp.constructor_impl(2);
        this.paddingSmall = Dp.constructor_impl(4);
        this.paddingMedium = Dp.constructor_impl(8);
        this.paddingLarge = Dp.constructor_impl(16);
        this.paddingExtraLarge = Dp.constructor_impl(24);
        this.topBarHoldBalanceHeight = Dp.constructor_impl(18);
        this.appCheckMinToolbarHeight = Dp.constructor_impl(120);
        this.maxEmptyToolbarHeight = Dp.constructor_impl(140);
        this.onlyBalanceToolbarHeightMin = Dp.constructor_impl(72);
        this.onlyBalanceToolbarHeightMax = Dp.constructor_impl(120);
        this.balanceButtonsToolbarHeightMin = Dp.constructor_impl(72);
        this.balanceButtonsToolbarHeightMax = Dp.constructor_impl(184);
        this.fullToolbarHeightMin = Dp.constructor_impl(92);
        this.fullToolbarHeightMax = Dp.constructor_impl(204);
    }

    /**
     * Every field is printed through Dp.toString_impl, so each value shows in Dp's own format, not
     * as a bare float. The fields appear in declaration order.
     */
    public String toString() {
        return "AppDimensions(paddingExtraSmall=" +
                Dp.toString_impl(paddingExtraSmall) + ", paddingSmall=" +
                Dp.toString_impl(paddingSmall) + ", paddingMedium=" +
                Dp.toString_impl(paddingMedium) + ", paddingLarge=" +
                Dp.toString_impl(paddingLarge) + ", paddingExtraLarge=" +
                Dp.toString_impl(paddingExtraLarge) + ", topBarHoldBalanceHeight=" +
                Dp.toString_impl(topBarHoldBalanceHeight) + ", appCheckMinToolbarHeight=" +
                Dp.toString_impl(appCheckMinToolbarHeight) + ", maxEmptyToolbarHeight=" +
                Dp.toString_impl(maxEmptyToolbarHeight) + ", onlyBalanceToolbarHeightMin=" +
                Dp.toString_impl(onlyBalanceToolbarHeightMin) + ", onlyBalanceToolbarHeightMax=" +
                Dp.toString_impl(onlyBalanceToolbarHeightMax) + ", balanceButtonsToolbarHeightMin=" +
                Dp.toString_impl(balanceButtonsToolbarHeightMin) + ", balanceButtonsToolbarHeightMax=" +
                Dp.toString_impl(balanceButtonsToolbarHeightMax) + ", " +
                "fullToolbarHeightMin=" +
                Dp.toString_impl(fullToolbarHeightMin) + ", " +
                "fullToolbarHeightMax=" +
                Dp.toString_impl(fullToolbarHeightMax) +
                ")";
    }

    /**
     * A 31-multiplier fold over all fourteen fields in declaration order. A new field must be
     * added here and in equals, or equal objects could hash differently. Int overflow simply
     * wraps.
     */
    public int hashCode() {
        int result = Dp.hashCode_impl(this.paddingExtraSmall);
        result = 31 * result + Dp.hashCode_impl(this.paddingSmall);
        result = 31 * result + Dp.hashCode_impl(this.paddingMedium);
        result = 31 * result + Dp.hashCode_impl(this.paddingLarge);
        result = 31 * result + Dp.hashCode_impl(this.paddingExtraLarge);
        result = 31 * result + Dp.hashCode_impl(this.topBarHoldBalanceHeight);
        result = 31 * result + Dp.hashCode_impl(this.appCheckMinToolbarHeight);
        result = 31 * result + Dp.hashCode_impl(this.maxEmptyToolbarHeight);
        result = 31 * result + Dp.hashCode_impl(this.onlyBalanceToolbarHeightMin);
        result = 31 * result + Dp.hashCode_impl(this.onlyBalanceToolbarHeightMax);
        result = 31 * result + Dp.hashCode_impl(this.balanceButtonsToolbarHeightMin);
        result = 31 * result + Dp.hashCode_impl(this.balanceButtonsToolbarHeightMax);
        result = 31 * result + Dp.hashCode_impl(this.fullToolbarHeightMin);
        return 31 * result + Dp.hashCode_impl(this.fullToolbarHeightMax);
    }

    /**
     * Compares every field with Dp.equals_impl0 and returns false at the first mismatch. It must
     * check the same fields that hashCode folds.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppDimensions)) {
            return false;
        } else {
            AppDimensions that = (AppDimensions) other;
            // The checks run in field declaration order, so a difference in padding is found
            // before any toolbar height is compared.
            if (!Dp.equals_impl0(this.paddingExtraSmall, that.paddingExtraSmall)) {
                return false;
            } else if (!Dp.equals_impl0(this.paddingSmall, that.paddingSmall)) {
                return false;
            } else if (!Dp.equals_impl0(this.paddingMedium, that.paddingMedium)) {
                return false;
            } else if (!Dp.equals_impl0(this.paddingLarge, that.paddingLarge)) {
                return false;
            } else if (!Dp.equals_impl0(this.paddingExtraLarge, that.paddingExtraLarge)) {
                return false;
            } else if (!Dp.equals_impl0(this.topBarHoldBalanceHeight, that.topBarHoldBalanceHeight)) {
                return false;
            } else if (!Dp.equals_impl0(this.appCheckMinToolbarHeight, that.appCheckMinToolbarHeight)) {
                return false;
            } else if (!Dp.equals_impl0(this.maxEmptyToolbarHeight, that.maxEmptyToolbarHeight)) {
                return false;
            } else if (!Dp.equals_impl0(this.onlyBalanceToolbarHeightMin, that.onlyBalanceToolbarHeightMin)) {
                return false;
            } else if (!Dp.equals_impl0(this.onlyBalanceToolbarHeightMax, that.onlyBalanceToolbarHeightMax)) {
                return false;
            } else if (!Dp.equals_impl0(this.balanceButtonsToolbarHeightMin, that.balanceButtonsToolbarHeightMin)) {
                return false;
            } else if (!Dp.equals_impl0(this.balanceButtonsToolbarHeightMax, that.balanceButtonsToolbarHeightMax)) {
                return false;
            } else if (!Dp.equals_impl0(this.fullToolbarHeightMin, that.fullToolbarHeightMin)) {
                return false;
            } else if (!Dp.equals_impl0(this.fullToolbarHeightMax, that.fullToolbarHeightMax)) {
                return false;
            } else {
                // This point is reached only when all fourteen values match.
                return true;
            }
        }
    }
}
