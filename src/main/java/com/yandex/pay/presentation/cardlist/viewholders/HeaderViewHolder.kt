/*
 * Holds the list header view and binds no data to it.
 */
package com.yandex.pay.presentation.cardlist.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class HeaderViewHolder(root: View) : RecyclerView.ViewHolder(root)
