/*
 * Holds the texts of a discount pay offer, its agreement list and a callback for the no-agreement
 * toast. It gives value-style equals, hashCode and toString over all eight fields. Callers never
 * supply the toast callback: the constructor builds it, so two instances match only as far as
 * those built callbacks compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class BestDiscountsContent {
    public final ComposeMeasure content;
    public final ComposeMeasure discountsPercentage;
    public final ComposeMeasure discountsPrice;
    public final ComposeMeasure originalPrice;
    public final ComposeMeasure payButtonText;
    public final ComposeMeasure payDescribe;
    public final List agreements;
    public final Function0 toastNoAgreement;

    public BestDiscountsContent(ComposeMeasure content, ComposeMeasure discountsPercentage, ComposeMeasure discountsPrice, ComposeMeasure originalPrice, ComposeMeasure payButtonText, ComposeMeasure payDescribe, List agreements) {
        // A new callback of kind 14 is built for every instance.
        FactoryProvider2 toastNoAgreement = new FactoryProvider2((byte) 14);
        this.content = content;
        this.discountsPercentage = discountsPercentage;
        this.discountsPrice = discountsPrice;
        this.originalPrice = originalPrice;
        this.payButtonText = payButtonText;
        this.payDescribe = payDescribe;
        this.agreements = agreements;
        this.toastNoAgreement = toastNoAgreement;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BestDiscountsContent)) {
            return false;
        }
        BestDiscountsContent o = (BestDiscountsContent) object;
        // Fields are compared in order and the first mismatch returns false; every field must be
        // non-null, or equals and hashCode throw NullPointerException.
        if (!this.content.equals(o.content)) {
            return false;
        }
        if (!this.discountsPercentage.equals(o.discountsPercentage)) {
            return false;
        }
        if (!this.discountsPrice.equals(o.discountsPrice)) {
            return false;
        }
        if (!this.originalPrice.equals(o.originalPrice)) {
            return false;
        }
        if (!this.payButtonText.equals(o.payButtonText)) {
            return false;
        }
        if (!this.payDescribe.equals(o.payDescribe)) {
            return false;
        }
        if (this.agreements.equals(o.agreements) && this.toastNoAgreement.equals(o.toastNoAgreement)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 31-multiplier chaining: each partial result is multiplied by 31 before the next
        // field's hash is added.
        int i = ((((((((this.content.hashCode() * 31) + this.discountsPercentage.hashCode()) * 31) + this.discountsPrice.hashCode()) * 31) + this.originalPrice.hashCode()) * 31) + this.payButtonText.hashCode()) * 31;
        // payDescribe joins the chain here; HashUtils.listHash then folds in the agreements list,
        // and the toast callback's hash is added last.
        int h = HashUtils.listHash((this.payDescribe.hashCode() + i) * 31, 961, this.agreements);
        Function0 factory0 = this.toastNoAgreement;
        return factory0.hashCode() + h;
    }

    @Override
    public final String toString() {
        // checkBoxText has no backing field and is always printed as null.
        return "BestDiscountsContent(content=" + this.content + ", discountsPercentage=" + this.discountsPercentage
                + ", discountsPrice=" + this.discountsPrice + ", originalPrice=" + this.originalPrice
                + ", payButtonText=" + this.payButtonText + ", payDescribe=" + this.payDescribe
                + ", agreements=" + this.agreements + ", checkBoxText=null, toastNoAgreement="
                + this.toastNoAgreement + ")";
    }
}
