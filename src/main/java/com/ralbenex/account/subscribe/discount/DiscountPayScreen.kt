/*
 * Renders the discount offer from the activity's discountController and draws nothing when there
 * is no controller. While controller.goods is null, the title falls back to the generic VIP
 * description, the price rows are hidden and the pay button is disabled. Once goods exist, the
 * title, price and price description come from DiscountGoods, and pay hands those goods to the
 * controller's onPay. Close goes through the activity's back dispatcher, so any registered back
 * handling runs. The links call clickTermAgreement with 1 for the user agreement and 2 for the
 * privacy policy.
 */
package com.ralbenex.account.subscribe.discount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

/**
 * The discount page: a close button, the offer's title and price, the pay button, which stays
 * disabled until the store has given the goods, and links to the user agreement and privacy policy.
 */
@Composable
fun DiscountPayScreen(activity: DiscountPayActivity) {
    // With no controller, the composable returns before emitting any layout, which leaves the
    // screen blank.
    val controller = activity.discountController ?: return
    val goods = controller.goods
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).systemBarsPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        TextButton(
            onClick = { activity.onBackPressedDispatcher.onBackPressed() },
            modifier = Modifier.align(Alignment.End)
        ) {
            Text(stringResource(R.string.discount_pay_close))
        }
        Text(
            goods?.titleText ?: stringResource(R.string.unlock_vip_describe),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = Color.Black
        )
        // The price and its description appear only when goods exist. The title above already has
        // its own fallback.
        if (goods != null) {
            Text(goods.price, fontSize = 28.sp, color = Color(0xFFE53935))
            Text(goods.priceDescription, color = Color.DarkGray)
        }
        // The click checks goods again with let, so onPay never receives null even though the
        // button is already disabled in that case.
        Button(
            onClick = { goods?.let(controller::onPay) },
            enabled = goods != null,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.discount_pay_button))
        }
        // The agreement and privacy links work whether or not goods have loaded.
        Row {
            TextButton(onClick = { controller.clickTermAgreement(1) }) {
                Text(stringResource(R.string.user_agreement), fontSize = 12.sp)
            }
            TextButton(onClick = { controller.clickTermAgreement(2) }) {
                Text(stringResource(R.string.privacy_policy), fontSize = 12.sp)
            }
        }
    }
}
