/*
 * Defines the screen destinations the navigator can open, each supplying a lambda that builds a
 * fragment and a flag for animating the transition. Parameterized screens keep their constructor
 * arguments and pass them to the fragment factory only when the navigator invokes fragmentCreator,
 * so each invocation creates a new fragment instance. Screens without arguments are singleton
 * objects. Every screen here sets animated to true, which commitNewFragmentScreen uses and
 * addAbove ignores.
 */
package com.yandex.pay.navigation

import androidx.fragment.app.Fragment
import com.yandex.pay.core.navigation.Screen
import com.yandex.pay.models.domain.CashbackLimit
import com.yandex.pay.models.domain.contact.Contact
import com.yandex.pay.models.presentation.auth.AuthStartOption
import com.yandex.pay.presentation.addcard.AddCardFragment
import com.yandex.pay.presentation.addcard.backed_feedback.AddCardBackedFeedBackFragment
import com.yandex.pay.presentation.auth.AuthFragment
import com.yandex.pay.presentation.billingcontacts.edit.EditContactFragment
import com.yandex.pay.presentation.cardlist.CardsListFragment
import com.yandex.pay.presentation.cashbackinfo.CashbackInfoFragment
import com.yandex.pay.presentation.checkoutwebview.CheckoutWebViewFragment
import com.yandex.pay.presentation.externallink.ExternalLinkFragment
import com.yandex.pay.presentation.payment.PaymentFragment

internal sealed interface YPayScreen : Screen {

    object Payment : YPayScreen {

        /**
         * The lambda defers creation: the navigator calls it once per command, getting a fresh
         * fragment each time.
         */
        override val fragmentCreator: () -> Fragment = {
            PaymentFragment.newInstance()
        }

        override val animated: Boolean = true
    }

    class Auth(
        private val startOption: AuthStartOption,
    ) : YPayScreen {

        /**
         * startOption is captured at construction and reused on every invocation.
         */
        override val fragmentCreator: () -> Fragment = {
            AuthFragment.newInstance(startOption)
        }

        override val animated: Boolean = true
    }

    object AddCard : YPayScreen {

        override val fragmentCreator: () -> Fragment = {
            AddCardFragment.newInstance()
        }

        override val animated: Boolean = true

        /**
         * Nested inside AddCard only for naming; it is its own YPayScreen, not a kind of AddCard.
         */
        object BackedFeedback : YPayScreen {

            override val fragmentCreator: () -> Fragment = {
                AddCardBackedFeedBackFragment.newInstance()
            }

            override val animated: Boolean = true
        }
    }

    class CardList(
        private val preloadItemsCount: Int?,
    ) : YPayScreen {

        override val fragmentCreator: () -> Fragment = {
            CardsListFragment.newInstance(preloadItemsCount)
        }

        override val animated: Boolean = true
    }

    class CashbackInfo(
        private val cashbackLimit: CashbackLimit?
    ) : YPayScreen {

        override val fragmentCreator: () -> Fragment = {
            CashbackInfoFragment.newInstance(cashbackLimit)
        }

        override val animated: Boolean = true
    }

    object CheckoutWebView : YPayScreen {

        override val fragmentCreator: () -> Fragment = {
            CheckoutWebViewFragment.newInstance()
        }

        override val animated: Boolean = true
    }

    class ExternalLink(
        private val url: String,
    ) : YPayScreen {

        override val fragmentCreator: () -> Fragment = {
            ExternalLinkFragment.newInstance(url)
        }

        override val animated: Boolean = true
    }

    class EditBillingContact(
        private val contact: Contact? = null,
    ) : YPayScreen {

        override val fragmentCreator: () -> Fragment = {
            EditContactFragment.newInstance(contact)
        }

        override val animated: Boolean = true
    }
}
