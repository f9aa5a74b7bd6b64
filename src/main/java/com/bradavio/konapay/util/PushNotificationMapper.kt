/*
 * Converts raw push payloads, a type plus a JSON string, into KonaPayNotification objects and
 * supplies labels for their type codes. Both public converters funnel into parseNotification,
 * which picks a content class by type, parses it with Gson and keeps the result only when the
 * fields that type needs are non-null. toTypeCode turns the type into the integer stored on each
 * notification, and getNfContentTypeLabel turns such a code back into display text.
 */
package com.bradavio.konapay.util

import android.content.Context
import com.google.gson.Gson
import com.bradavio.dfs.sdk.model2.EcomPaymentPushContent
import com.bradavio.dfs.sdk.model2.KonaPayNotification
import com.bradavio.dfs.sdk.model2.SimplePushContent
import com.bradavio.dfs.sdk.model2.TransferPushContent
import com.bradavio.konapay.model.TransactionTypes
import com.bradavio.konapayment.sdk.map.client.enums.PushNotificationType
import com.bradavio.konapayment.sdk.model.data.PushNotificationData
import com.bradavio.mercantile.R

class PushNotificationMapper {

	companion object {

		/**
		 * Only the seven types handled below can yield a notification; every other type falls
		 * through to null. Parse failures are swallowed and also give null.
		 */
		private fun parseNotification(notificationType: PushNotificationType, content: String): KonaPayNotification? {
			val jsonConverter = Gson()

			when (notificationType) {
				PushNotificationType.EMERGENCY_NOTICE,
				PushNotificationType.MARKETING,
				PushNotificationType.EVENT,
				PushNotificationType.SYSTEM -> {
					return try {
						val pushContent = jsonConverter.fromJson(content, SimplePushContent::class.java)
						// A notice without a message is dropped.
						if (pushContent.message != null) {
							KonaPayNotification(toTypeCode(notificationType), pushContent)
						} else null
					} catch (e: Exception) {
						null
					}

				}
				PushNotificationType.P2P_RECEIVE -> {
					val pushContent = try {
						jsonConverter.fromJson(content, TransferPushContent::class.java)
					} catch (e: Exception) {
						null
					}
					// A transfer is kept only when amount, sender and sender account type are all
					// present.
					if (pushContent?.amount != null && pushContent?.sender != null && pushContent?.senderAccType != null) {
						return KonaPayNotification(toTypeCode(notificationType), pushContent)
					}
					return null
				}
				PushNotificationType.E_COM_REVERSAL,
				PushNotificationType.E_COM_PURCHASE -> {
					val pushContent = try {
						jsonConverter.fromJson(content, EcomPaymentPushContent::class.java)
					} catch (e: Exception) {
						null
					}
					// Both e-commerce types share one content class and need amount and txRef.
					if (pushContent?.amount != null && pushContent?.txRef != null) {
						return KonaPayNotification(toTypeCode(notificationType), pushContent)
					}
					return null
				}
				else -> {
				}
			}
			return null
		}

		/**
		 * Maps each listed push type to its TransactionTypes code; any other type gives 0.
		 */
		private fun toTypeCode(type: PushNotificationType): Int {
			return when (type) {
				PushNotificationType.EMERGENCY_NOTICE -> TransactionTypes.EMERGENCY_NOTICE
				PushNotificationType.MARKETING -> TransactionTypes.MARKETING
				PushNotificationType.EVENT -> TransactionTypes.EVENT
				PushNotificationType.SYSTEM -> TransactionTypes.SYSTEM
				PushNotificationType.P2P_RECEIVE -> TransactionTypes.P2P_RECEIVE
				PushNotificationType.E_COM_REVERSAL -> TransactionTypes.E_COM_REVERSAL
				PushNotificationType.E_COM_PURCHASE -> TransactionTypes.E_COM_PURCHASE
				PushNotificationType.CASH_ACKNOWLEDGEMENT -> TransactionTypes.CASH_ACKNOWLEDGEMENT
				PushNotificationType.CASH_REQUISITION -> TransactionTypes.CASH_REQUISITION
				PushNotificationType.CASH_IN -> TransactionTypes.CASH_IN
				PushNotificationType.CASH_OUT -> TransactionTypes.CASH_OUT
				PushNotificationType.B2B_RECEIVE -> TransactionTypes.B2B_RECEIVE
				PushNotificationType.DMO_2_RECEIVE -> TransactionTypes.DMO_2_RECEIVE
				PushNotificationType.M2B_RECEIVE -> TransactionTypes.M2B_RECEIVE
				PushNotificationType.LIFTING_REJECTED -> TransactionTypes.LIFTING_REJECTED
				PushNotificationType.LIFTING_APPROVED -> TransactionTypes.LIFTING_APPROVED
				PushNotificationType.REFUND_APPROVED -> TransactionTypes.REFUND_APPROVED
				PushNotificationType.REFUND_REJECTED -> TransactionTypes.REFUND_REJECTED
				PushNotificationType.REFUND_FREEZE -> TransactionTypes.REFUND_FREEZE
				PushNotificationType.SYSTEM_DISBURSEMENT -> TransactionTypes.SYSTEM_DISBURSEMENT
				PushNotificationType.REWARD -> TransactionTypes.REWARD
				PushNotificationType.RECHARGE -> TransactionTypes.RECHARGE
				else -> 0
			}
		}

		/**
		 * Only the P2P and the two e-commerce codes have a label; the four notice codes and any
		 * unknown code give an empty string.
		 */
		fun getNfContentTypeLabel(context: Context, typeCode: Int, accountType: String? = null): String {
			return when (typeCode) {
				TransactionTypes.EMERGENCY_NOTICE -> {
					""
				}
				TransactionTypes.EVENT -> {
					""
				}
				TransactionTypes.SYSTEM -> {
					""
				}
				TransactionTypes.MARKETING -> {
					""
				}
				TransactionTypes.P2P_RECEIVE -> {
					context.getString(R.string.nf_list_item_title_p2p)
				}
				TransactionTypes.E_COM_REVERSAL -> {
					context.getString(R.string.text_payment_reversal)
				}
				TransactionTypes.E_COM_PURCHASE -> {
					context.getString(R.string.tx_title_payment)
				}
				else -> ""
			}
		}

		/**
		 * Keeps input order and skips any entry that parseNotification rejects, so the result may
		 * be shorter than the input.
		 */
		fun convertDfsNotificationList(pushNotificationList: List<PushNotificationData>): List<KonaPayNotification> {
			return mutableListOf<KonaPayNotification>().apply {
				pushNotificationList.forEach {
					parseNotification(it.notificationType, it.content)?.let {
						add(it)
					}
				}
			}
		}

		/**
		 * valueOf needs the exact enum constant name; an unknown name throws
		 * IllegalArgumentException, which is caught so the method returns null, as it does for
		 * null content.
		 */
		fun convertToAsiaPayNotificationData(notificationType: String, content: String?): KonaPayNotification? {
			var notification: KonaPayNotification? = null
			try {
				content?.let {
					notification = parseNotification(PushNotificationType.valueOf(notificationType), it)
				}
			} catch (e: IllegalArgumentException) {
			}
			return notification
		}


		/**
		 * Delegates to UiHelper with the same arguments.
		 */
		fun getFormattedDateTimeForHistory(context: Context, createdAt: Long?): String? {
			return UiHelper.getFormattedDateTimeForHistory(context, createdAt)
		}
	}
}
