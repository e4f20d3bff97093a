/*
 * Binds a list of TheProcess records to RecyclerView rows, one ViewHolderTheProcess per visible
 * row. onCreateViewHolder inflates layout_item_the_process. onBindViewHolder fills the order ID,
 * phone number, value, date, previous account and status text, then picks a network label, the row
 * colors and the visibility of the credit-flag button from the record's flags. Each of these
 * properties is set on both branches of every bind, so a recycled row never keeps values from the
 * record it showed before. setData swaps the whole list and redraws the rows.
 */
package com.caldatro.unitswebclient.Adapters;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.kazitakmaakalzahrab.R;
import com.caldatro.unitswebclient.Models.Entities.TheProcess;
import com.caldatro.unitswebclient.ViewHolders.ViewHolderTheProcess;

import java.util.List;

public class AdapterRecyclerTheProcess extends RecyclerView.Adapter<ViewHolderTheProcess> {

    private Context context;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder both read whatever list
     * is current.
     */
    private List<TheProcess> theProcessesList;

    public AdapterRecyclerTheProcess(Context context, List<TheProcess> theProcessesList) {
        this.context = context;
        this.theProcessesList = theProcessesList;
    }

    @NonNull
    @Override
    public ViewHolderTheProcess onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // passed so the layout params resolve.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_the_process, parent, false);
        return new ViewHolderTheProcess(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderTheProcess holder, @SuppressLint("RecyclerView") int position) {
        TheProcess currentTheProcess = theProcessesList.get(position);

        holder.getTvTheProcessOrderID().setText(String.valueOf(currentTheProcess.getRemoteOrderID()));
        holder.getTvTheProcessPhoneNumber().setText(currentTheProcess.getPhoneNumber());
        holder.getTvTheProcessOrderValue().setText(String.valueOf(currentTheProcess.getProcessValue()));
        holder.getTvTheProcessDate().setText(String.valueOf(currentTheProcess.getProcessDate()));


        holder.getTvTheProcessPreviousClientAccount().setText(String.valueOf(currentTheProcess.getPreviousClientAccount()));

        holder.getTvTheProcessTransactionStatus().setText(String.valueOf(currentTheProcess.getTransactionStatusMessage()));

        // isPostPaid chooses between the two Arabic labels: the first for postpaid records, the
        // second for all others.
        if (currentTheProcess.isPostPaid()){
            holder.getTvTheProcessPostpaid().setText("فاتورة");
        } else {
            holder.getTvTheProcessPostpaid().setText("وحدات");
        }

        // A number gets the yellow-backed label when it has 10 characters and starts with 094, 095
        // or 096, or when it has exactly 9 characters, whatever its digits. For example,
        // 0944123456 and 944123456 take this branch, while 0933123456 falls to the red-backed
        // label.
        if ((currentTheProcess.getPhoneNumber().length() == 10 && (currentTheProcess.getPhoneNumber().startsWith("094") || currentTheProcess.getPhoneNumber().startsWith("095") || currentTheProcess.getPhoneNumber().startsWith("096"))) || currentTheProcess.getPhoneNumber().length() == 9){
            holder.getTvNetworkType().setText("MTN");
            holder.getTvNetworkType().setBackgroundColor(context.getResources().getColor(R.color.colorYellowMTN));
        } else {
            holder.getTvNetworkType().setText("Syriatel");
            holder.getTvNetworkType().setBackgroundColor(context.getResources().getColor(R.color.colorRedLessTransparent));
        }

        // The remove-credit button shows only when the record is both credited and fast; either
        // flag alone hides it.
        if (currentTheProcess.isCreditedProcess() && currentTheProcess.isFastProcess()){
            holder.getTvRemoveCreditedFlag().setVisibility(View.VISIBLE);
        } else {
            holder.getTvRemoveCreditedFlag().setVisibility(View.GONE);
        }

        // These defaults cover records that are neither failed nor successful. Failed is tested
        // first, so a record with both flags set is painted red.
        int transactionStatusColor = context.getResources().getColor(R.color.colorWhite);
        int transactionStatusMessageTextColor = context.getResources().getColor(R.color.txt_color);
        if (currentTheProcess.isFailed()){
            transactionStatusColor = context.getResources().getColor(R.color.colorRedTransparent);
            transactionStatusMessageTextColor = context.getResources().getColor(R.color.colorRed);
        } else if (currentTheProcess.isSuccessful()){
            // Successful fast records get purple, and other successful ones get the dark primary
            // color.
            if (currentTheProcess.isFastProcess()){
                transactionStatusColor = context.getResources().getColor(R.color.colorPurpleTransparent);
                transactionStatusMessageTextColor = context.getResources().getColor(R.color.colorPurple);
            } else {
                transactionStatusColor = context.getResources().getColor(R.color.colorPrimaryDarkLessTransparent);
                transactionStatusMessageTextColor = context.getResources().getColor(R.color.colorPrimaryDark);
            }
        }
        holder.getLlProcessLayout().setBackgroundColor(transactionStatusColor);
        holder.getTvTheProcessTransactionStatus().setTextColor(transactionStatusMessageTextColor);

        // A one-element array lets the click lambda change the flag. It is created fresh on each
        // bind, so the two-tap state starts over for every bound record.
        final boolean[] creditRemoveNeedConfirmation = {true};
        // A reused row starts again from the label without the prompt.
        holder.getTvRemoveCreditedFlag().setText("إزالة علامة الدين");
        holder.getTvRemoveCreditedFlag().setBackgroundColor(Color.TRANSPARENT);
        // The first tap turns the text into a red confirmation prompt, and the second tap hides
        // the view. Hiding changes only the view, so the next bind shows it again if the record is
        // still credited and fast.
        holder.getTvRemoveCreditedFlag().setOnClickListener(v -> {
            if (creditRemoveNeedConfirmation[0]) {
                holder.getTvRemoveCreditedFlag().setText("هل أنت متأكد؟");
                holder.getTvRemoveCreditedFlag().setBackgroundColor(context.getResources().getColor(R.color.colorRed));
                creditRemoveNeedConfirmation[0] = false;
            } else {
                v.setVisibility(View.GONE);
            }
        });

        // Copies the text shown in the view, not the model field, to the clipboard under the label
        // Phone Number, then confirms with a short toast.
        holder.getTvTheProcessPhoneNumber().setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Phone Number", ((TextView) v).getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "تم نسخ الرقم " + ((TextView) v).getText().toString() + " إلى الحافظة", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return theProcessesList.size();
    }


    public void setData(List<TheProcess> theProcessesList) {
        this.theProcessesList = theProcessesList;
        // notifyDataSetChanged redraws every visible row rather than animating individual item
        // changes.
        notifyDataSetChanged();
    }
}
