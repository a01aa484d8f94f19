/*
 * Bundles the thirteen component themes of an upgrade screen, from the close button down to the
 * subscription description. The short constructor takes an optional close button and banner,
 * chosen by a bit mask, and fills the other eleven parts with fixed default themes. equals,
 * hashCode and toString cover all thirteen parts in declaration order, so two instances are equal
 * exactly when every pair of parts is equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeVipTheme {
    public final CloseButtonTheme closeButton;
    public final BannerTheme2 banner;
    public final SubscribeTitleTheme subscribeTitle;
    public final ProductListTheme productList;
    public final ProductItemTitleTheme productItemTitle;
    public final ProductItemDetailTheme productItemDetail;
    public final ProductItemFreeTrialTheme productItemFreeTrial;
    public final ProductItemDiscountTheme productItemDiscount;
    public final PromoTextTheme promoText;
    public final PayButtonTheme payButton;
    public final SubscribeTipTheme subscribeTip;
    public final BottomLinksTheme bottomLinks;
    public final SubscribeDescriptionTheme subscribeDescription;

    /**
     * Bit 1 of i replaces closeButton with a default CloseButtonTheme and bit 2 does the same for
     * banner. Example: i = 3 ignores both arguments, i = 2 keeps the given closeButton and uses
     * the default banner, and i = 0 uses both arguments, which must then be non-null.
     */
    public UpgradeVipTheme(CloseButtonTheme closeButton, BannerTheme2 banner, int i) {
        this((i & 1) != 0 ? new CloseButtonTheme(0.0f, 0.0f, 0.0f, 1023) : closeButton, (i & 2) != 0 ? new BannerTheme2(0.0f, null, 0.0f, 2047) : banner, new SubscribeTitleTheme(0L, 63, 0.0f), new ProductListTheme(0.0f, null, 0.0f, 0.0f, 0.0f, null, null, 511), new ProductItemTitleTheme(20.0f, 10.0f, ComposeUtils8.packInt(14)), new ProductItemDetailTheme(ComposeUtils8.packInt(14), 10.0f), new ProductItemFreeTrialTheme(0.0f, 0.0f, 63, 0L), new ProductItemDiscountTheme(0.0f, 0.0f, 0L, null, 63), new PromoTextTheme(0L, 7, 0.0f), new PayButtonTheme(0L, 0L, 0.0f, 0.0f, 127), new SubscribeTipTheme(0L, 3), new BottomLinksTheme(0L, 3), new SubscribeDescriptionTheme(0L, 3));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpgradeVipTheme)) {
            return false;
        }
        UpgradeVipTheme upgradeVipTheme = (UpgradeVipTheme) obj;
        // Each part is compared with Intrinsics.areEqual, which accepts nulls on either side.
        return Intrinsics.areEqual(this.closeButton, upgradeVipTheme.closeButton) && Intrinsics.areEqual(this.banner, upgradeVipTheme.banner) && Intrinsics.areEqual(this.subscribeTitle, upgradeVipTheme.subscribeTitle) && Intrinsics.areEqual(this.productList, upgradeVipTheme.productList) && Intrinsics.areEqual(this.productItemTitle, upgradeVipTheme.productItemTitle) && Intrinsics.areEqual(this.productItemDetail, upgradeVipTheme.productItemDetail) && Intrinsics.areEqual(this.productItemFreeTrial, upgradeVipTheme.productItemFreeTrial) && Intrinsics.areEqual(this.productItemDiscount, upgradeVipTheme.productItemDiscount) && Intrinsics.areEqual(this.promoText, upgradeVipTheme.promoText) && Intrinsics.areEqual(this.payButton, upgradeVipTheme.payButton) && Intrinsics.areEqual(this.subscribeTip, upgradeVipTheme.subscribeTip) && Intrinsics.areEqual(this.bottomLinks, upgradeVipTheme.bottomLinks) && Intrinsics.areEqual(this.subscribeDescription, upgradeVipTheme.subscribeDescription);
    }

    public final int hashCode() {
        // Folds the parts with a multiplier of 31 in declaration order; with closeButton hash a
        // and banner hash b the first steps give (a * 31 + b) * 31 + subscribeTitle's hash, and so
        // on. Every part must be non-null for this to succeed.
        return this.subscribeDescription.hashCode() + ((this.bottomLinks.hashCode() + ((this.subscribeTip.hashCode() + ((this.payButton.hashCode() + ((this.promoText.hashCode() + ((this.productItemDiscount.hashCode() + ((this.productItemFreeTrial.hashCode() + ((this.productItemDetail.hashCode() + ((this.productItemTitle.hashCode() + ((this.productList.hashCode() + ((this.subscribeTitle.hashCode() + ((this.banner.hashCode() + (this.closeButton.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "UpgradeVipTheme(closeButton=" + this.closeButton + ", banner=" + this.banner + ", subscribeTitle=" + this.subscribeTitle + ", productList=" + this.productList + ", productItemTitle=" + this.productItemTitle + ", productItemDetail=" + this.productItemDetail + ", productItemFreeTrial=" + this.productItemFreeTrial + ", productItemDiscount=" + this.productItemDiscount + ", promoText=" + this.promoText + ", payButton=" + this.payButton + ", subscribeTip=" + this.subscribeTip + ", bottomLinks=" + this.bottomLinks + ", subscribeDescription=" + this.subscribeDescription + ")";
    }

    public UpgradeVipTheme(CloseButtonTheme closeButton, BannerTheme2 banner, SubscribeTitleTheme subscribeTitle, ProductListTheme productList, ProductItemTitleTheme productItemTitle, ProductItemDetailTheme productItemDetail, ProductItemFreeTrialTheme productItemFreeTrial, ProductItemDiscountTheme productItemDiscount, PromoTextTheme promoText, PayButtonTheme payButton, SubscribeTipTheme subscribeTip, BottomLinksTheme bottomLinks, SubscribeDescriptionTheme subscribeDescription) {
        // getClass() serves as a null check for closeButton and banner only; the other eleven
        // parts are stored without a check.
        closeButton.getClass();
        banner.getClass();
        this.closeButton = closeButton;
        this.banner = banner;
        this.subscribeTitle = subscribeTitle;
        this.productList = productList;
        this.productItemTitle = productItemTitle;
        this.productItemDetail = productItemDetail;
        this.productItemFreeTrial = productItemFreeTrial;
        this.productItemDiscount = productItemDiscount;
        this.promoText = promoText;
        this.payButton = payButton;
        this.subscribeTip = subscribeTip;
        this.bottomLinks = bottomLinks;
        this.subscribeDescription = subscribeDescription;
    }
}
