package com.bradavio.konapay.ui.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bradavio.konapay.model2.AccountListener
import com.bradavio.konapay.ui.home.AccountFragment
import com.bradavio.konapayment.sdk.model.data.DigitizedCard

class DigitizedCardPagerAdapter(
    private val cardList: List<DigitizedCard>,
    fm: FragmentManager,
    context: AppCompatActivity,
    val onTapCardListener: AccountListener
) : FragmentPagerAdapter(fm), CardViewProvider {

    /**
     * Filled once in init with one fragment per card, in cardList order, so a pager position
     * indexes both this list and the matching card. A page the fragment manager restores (after
     * the screen is made anew) takes the place of its entry.
     */
    private var cardFragments: ArrayList<AccountFragment> = arrayListOf()

    override fun getItem(position: Int): Fragment {
        return cardFragments[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position).also { cardFragments[position] = it as AccountFragment }
    }

    override fun getCount(): Int {
        return cardFragments.size
    }

    override fun getCardViewAt(position: Int): FrameLayout? = cardFragments[position].cardView

    override fun getDigitizedCard(position: Int): DigitizedCard = cardFragments[position].digitizedCard

    /**
     * Runs after the property initializers, so cardFragments already exists here. An empty
     * cardList gives a pager with zero pages.
     */
    init {
        for (card in cardList) {
            cardFragments.add(AccountFragment.newInstance(card, onTapCardListener))
        }
    }
}
