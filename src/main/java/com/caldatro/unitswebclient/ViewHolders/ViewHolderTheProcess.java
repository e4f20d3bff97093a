/*
 * Holds one row view of a process list together with its child views. The child views are found
 * once when the holder is built, so binding code reaches them through getters without searching
 * the layout again. The getters only return these cached references, and callers set all text and
 * styling. RecyclerView reuses a holder for many rows, so a value a caller sets on these views
 * stays until it is set again.
 */
package com.caldatro.unitswebclient.ViewHolders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;

public class ViewHolderTheProcess extends RecyclerView.ViewHolder {
    /**
     * The same view that is passed to the superclass, kept here for getItemView.
     */
    private View itemView;
    private LinearLayout llProcessLayout;
    private TextView tvTheProcessOrderID, tvRemoveCreditedFlag, tvTheProcessPhoneNumber, tvTheProcessOrderValue, tvTheProcessPostpaid, tvTheProcessDate, tvTheProcessPreviousClientAccount, tvTheProcessTransactionStatus, tvNetworkType;

    public ViewHolderTheProcess(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // findViewById returns null when the inflated layout has no view with that id, and the
        // matching getter then returns null as well.
        this.llProcessLayout = itemView.findViewById(R.id.llProcessLayout);
        this.tvNetworkType = itemView.findViewById(R.id.tvNetworkType);
        this.tvTheProcessOrderID = itemView.findViewById(R.id.tvTheProcessOrderID);
        this.tvRemoveCreditedFlag = itemView.findViewById(R.id.tvRemoveCreditedFlag);
        this.tvTheProcessPhoneNumber = itemView.findViewById(R.id.tvTheProcessPhoneNumber);
        this.tvTheProcessOrderValue = itemView.findViewById(R.id.tvTheProcessOrderValue);
        this.tvTheProcessPostpaid = itemView.findViewById(R.id.tvTheProcessPostpaid);
        this.tvTheProcessDate = itemView.findViewById(R.id.tvTheProcessDate);
        this.tvTheProcessPreviousClientAccount = itemView.findViewById(R.id.tvTheProcessPreviousClientAccount);
        this.tvTheProcessTransactionStatus = itemView.findViewById(R.id.tvTheProcessTransactionStatus);
    }

    public View getItemView() { return itemView; }

    public LinearLayout getLlProcessLayout() {
        return llProcessLayout;
    }

    public TextView getTvNetworkType() {
        return tvNetworkType;
    }

    public TextView getTvTheProcessOrderID() {
        return tvTheProcessOrderID;
    }

    public TextView getTvRemoveCreditedFlag() {
        return tvRemoveCreditedFlag;
    }

    public TextView getTvTheProcessPhoneNumber() {
        return tvTheProcessPhoneNumber;
    }

    public TextView getTvTheProcessOrderValue() {
        return tvTheProcessOrderValue;
    }

    public TextView getTvTheProcessPostpaid() {
        return tvTheProcessPostpaid;
    }

    public TextView getTvTheProcessDate() {
        return tvTheProcessDate;
    }

    public TextView getTvTheProcessPreviousClientAccount() {
        return tvTheProcessPreviousClientAccount;
    }

    public TextView getTvTheProcessTransactionStatus() {
        return tvTheProcessTransactionStatus;
    }
}
