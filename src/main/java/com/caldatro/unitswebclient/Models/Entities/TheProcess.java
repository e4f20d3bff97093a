/*
 * Holds one row of the TheProcesses table as a plain mutable object. Room builds loaded rows
 * through the full constructor and reads and writes the eighteen fields through the get, is and
 * set accessors. The database layer maps them to the TEXT and INTEGER columns it checks at open.
 * Rows are keyed by RemoteOrderID, which the caller supplies.
 */
package com.caldatro.unitswebclient.Models.Entities;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index sits on the same column as the primary key. Changing either one changes the
 * schema and its identity hash, which then needs a version bump.
 */
@Entity(tableName = "TheProcesses",indices = {@Index(value = {"RemoteOrderID"},unique = true)})
public class TheProcess {


    // There is no autoGenerate, so each insert uses the id the caller set; a second object with
    // the same id collides with the stored row, and 0 is an ordinary value.
    @PrimaryKey
    private int RemoteOrderID;
    private int RemoteProcessID;
    // Strings map to nullable TEXT columns, so a null here is stored as NULL.
    private String ClientFirstName;
    private String ClientLastName;
    private String PhoneNumber;
    // Primitive ints cannot be null, so these columns are NOT NULL and an unset value reads as 0.
    private int ProcessValue;
    private int ProcessPrice;
    // ProcessDate and ResponseTime are kept as raw text; nothing here parses or checks their
    // format.
    private String ProcessDate;
    // Booleans are stored as INTEGER NOT NULL, with 0 for false and 1 for true.
    private boolean PostPaid;
    private boolean FastProcess;
    private boolean Failed;
    private boolean Successful;
    private boolean CreditedProcess;
    private int PreviousClientAccount;
    private int FollowingClientAccount;
    private String TransactionStatusMessage;
    private String ResponseTime;
    private int TheKazieID;

    // This is the only constructor, so Room builds every loaded row through it. It copies each
    // argument into its field with no checks. Several neighbouring parameters share a type (five
    // booleans, then two account ints), so swapped arguments still compile.
    public TheProcess(int remoteOrderID,
                      int remoteProcessID,
                      String clientFirstName,
                      String clientLastName,
                      String phoneNumber,
                      int processValue,
                      int processPrice,
                      String processDate,
                      boolean postPaid,
                      boolean fastProcess,
                      boolean failed,
                      boolean successful,
                      boolean creditedProcess,
                      int previousClientAccount,
                      int followingClientAccount,
                      String transactionStatusMessage,
                      String responseTime,
                      int theKazieID) {
        RemoteOrderID = remoteOrderID;
        RemoteProcessID = remoteProcessID;
        ClientFirstName = clientFirstName;
        ClientLastName = clientLastName;
        PhoneNumber = phoneNumber;
        ProcessValue = processValue;
        ProcessPrice = processPrice;
        ProcessDate = processDate;
        PostPaid = postPaid;
        FastProcess = fastProcess;
        Failed = failed;
        Successful = successful;
        CreditedProcess = creditedProcess;
        PreviousClientAccount = previousClientAccount;
        FollowingClientAccount = followingClientAccount;
        TransactionStatusMessage = transactionStatusMessage;
        ResponseTime = responseTime;
        TheKazieID = theKazieID;
    }

    public int getRemoteOrderID() {
        return RemoteOrderID;
    }

    // Changing this changes which row a later insert, update or delete addresses, because Room
    // matches rows by this key.
    public void setRemoteOrderID(int remoteOrderID) {
        RemoteOrderID = remoteOrderID;
    }

    public int getRemoteProcessID() {
        return RemoteProcessID;
    }

    public void setRemoteProcessID(int remoteProcessID) {
        RemoteProcessID = remoteProcessID;
    }

    public String getClientFirstName() {
        return ClientFirstName;
    }

    public void setClientFirstName(String clientFirstName) {
        ClientFirstName = clientFirstName;
    }

    public String getClientLastName() {
        return ClientLastName;
    }

    public void setClientLastName(String clientLastName) {
        ClientLastName = clientLastName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public int getProcessValue() {
        return ProcessValue;
    }

    public void setProcessValue(int processValue) {
        ProcessValue = processValue;
    }

    public int getProcessPrice() {
        return ProcessPrice;
    }

    public void setProcessPrice(int processPrice) {
        ProcessPrice = processPrice;
    }

    public String getProcessDate() {
        return ProcessDate;
    }

    public void setProcessDate(String processDate) {
        ProcessDate = processDate;
    }

    // Room reaches the boolean fields through these is-prefixed getters.
    public boolean isPostPaid() {
        return PostPaid;
    }

    public void setPostPaid(boolean postPaid) {
        PostPaid = postPaid;
    }

    public boolean isFastProcess() {
        return FastProcess;
    }

    public void setFastProcess(boolean fastProcess) {
        FastProcess = fastProcess;
    }

    public boolean isFailed() {
        return Failed;
    }

    public void setFailed(boolean failed) {
        Failed = failed;
    }

    public boolean isSuccessful() {
        return Successful;
    }

    public void setSuccessful(boolean successful) {
        Successful = successful;
    }

    public boolean isCreditedProcess() {
        return CreditedProcess;
    }

    public void setCreditedProcess(boolean creditedProcess) {
        CreditedProcess = creditedProcess;
    }

    public int getPreviousClientAccount() {
        return PreviousClientAccount;
    }

    public void setPreviousClientAccount(int previousClientAccount) {
        PreviousClientAccount = previousClientAccount;
    }

    public int getFollowingClientAccount() {
        return FollowingClientAccount;
    }

    public void setFollowingClientAccount(int followingClientAccount) {
        FollowingClientAccount = followingClientAccount;
    }

    public String getTransactionStatusMessage() {
        return TransactionStatusMessage;
    }

    public void setTransactionStatusMessage(String transactionStatusMessage) {
        TransactionStatusMessage = transactionStatusMessage;
    }

    public String getResponseTime() {
        return ResponseTime;
    }

    public void setResponseTime(String responseTime) {
        ResponseTime = responseTime;
    }

    // TheKazieID has no index, so queries that filter on it read the whole table.
    public int getTheKazieID() {
        return TheKazieID;
    }

    public void setTheKazieID(int theKazieID) {
        TheKazieID = theKazieID;
    }




}
