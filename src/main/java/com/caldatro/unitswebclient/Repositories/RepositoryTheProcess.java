/*
 * Keeps a local table of process records in step with a remote API and gives callers LiveData
 * views of it. Inserts and deletes run as AsyncTasks on one DAO taken from the app database in the
 * constructor. A download runs in a fixed order. First it reads the IDs already stored locally. It
 * then POSTs them with the id, row count and optional type, and parses the JSON reply into an
 * array on the background thread. Finally onPostExecute starts an insert task that writes the
 * non-null entries. Reads return LiveData obtained from the same DAO.
 */
package com.caldatro.unitswebclient.Repositories;

import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldatro.unitswebclient.MainActivity;
import com.caldatro.unitswebclient.Models.Dao.TheProcessDao;
import com.caldatro.unitswebclient.Models.Database.UnitsWebClientDB;
import com.caldatro.unitswebclient.Models.Entities.TheProcess;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepositoryTheProcess {

    /**
     * Holds only the LiveData from the latest getTheProcessesList call; each call of either
     * overload replaces it.
     */
    private LiveData<List<TheProcess>> theProcessesList;
    /**
     * Shared by every task this repository starts, so inserts, deletes and downloads all go
     * through the same DAO.
     */
    private TheProcessDao theProcessDao;

    public RepositoryTheProcess(Application application) {
        UnitsWebClientDB db = UnitsWebClientDB.getDatabaseInstance(application);
        theProcessDao = db.getTheProcessDao();
    }

    /**
     * Returns at once; the insert runs later in TaskInsert, which skips a null argument instead of
     * inserting it.
     */
    public void insert(TheProcess newProcess){
        new TaskInsert(theProcessDao).execute(newProcess);
    }

    /**
     * Returns at once; TaskDelete removes only the first element of its varargs, which here is
     * oldProcess.
     */
    public void delete(TheProcess oldProcess){
        new TaskDelete(theProcessDao).execute(oldProcess);
    }

    /**
     * Passes a null type, so the POST body then has no processType field.
     */
    public void download(String id, int numOfRows){
        download(id, numOfRows, null);
    }

    /**
     * The same download, limited to the processes of one type (cash, internet, ...).
     */
    public void download(String id, int numOfRows, String processType){
        // id is sent as user_name and numOfRows as num_of_records; numOfRows also sets the size of
        // the parsed array.
        new TaskDownload(theProcessDao, id, numOfRows, processType).execute();
    }

    /**
     * Each call asks the DAO for a new LiveData, so observers of an earlier result keep watching
     * the old query.
     */
    public LiveData<List<TheProcess>> getTheProcessesList(int displayNumOfRecords) {
        theProcessesList = theProcessDao.getTheProcessList(displayNumOfRecords);
        return theProcessesList;
    }

    /**
     * The filters are passed through unchanged; this class applies no handling of empty or null
     * filters.
     */
    public LiveData<List<TheProcess>> getTheProcessesList(String filterPhoneNumber, String filterDate, int displayNumOfRecords) {
        theProcessesList = theProcessDao.getTheProcessList(filterPhoneNumber, filterDate, displayNumOfRecords);
        return theProcessesList;
    }

    /**
     * Runs the delete off the caller's thread; any arguments after the first are ignored.
     */
    private static class TaskDelete extends AsyncTask<TheProcess, Void, Void> {
        private TheProcessDao theProcessDao;

        TaskDelete(TheProcessDao procDao){
            this.theProcessDao = procDao;
        }

        @Override
        protected Void doInBackground(TheProcess... procs) {
            theProcessDao.delete(procs[0]);
            return null;
        }
    }

    /**
     * Inserts each non-null argument one by one. Null slots come from parseJson when the server
     * returns fewer rows than requested: asking for 20 and getting 3 leaves 17 nulls that are
     * skipped here.
     */
    private static class TaskInsert extends AsyncTask<TheProcess, Void, Void> {
        private TheProcessDao theProcessDao;

        TaskInsert(TheProcessDao procDao){
            this.theProcessDao = procDao;
        }

        @Override
        protected Void doInBackground(TheProcess... procs) {
            for (TheProcess p :
                    procs) {
                if(p != null) {
                    theProcessDao.insert(p);
                }
            }
            return null;
        }
    }


    /**
     * Background download that hands the parsed rows to onPostExecute; a null result means the
     * request failed.
     */
    private static class TaskDownload extends AsyncTask<Void, Void, TheProcess[]> {
        /**
         * Endpoint for this task only: the primary one unless the setting checked in the
         * constructor switches it to the backup.
         */
        private String GET_THE_PROCESSES_LINK = "https://primary.example/.api/v1/processes/index.php";
        TheProcessDao  theProcessDao;
        private String imei;
        private int numOfRows;
        private String processType;


        TaskDownload(TheProcessDao theProcessDao, String imei, int numOfRows, String processType){
            this.theProcessDao = theProcessDao;
            this.imei = imei;
            this.numOfRows = numOfRows;
            this.processType = processType;

            // Read once at construction, so a change to the setting affects only downloads started
            // afterwards.
            if(MainActivity.appSettings.isEnabledPlanBe()){
                GET_THE_PROCESSES_LINK      =   "https://backup.example/.api/v1/processes/index.php";
            }
        }

        @Override
        protected TheProcess[] doInBackground(Void... voids) {

//          Get Existing IDs' List from the local database to exclude their records from downloading from the server
            List<Integer> existingIdsListFast = theProcessDao.getExistingTheProcessIdsList(true);
            // Both ID lists are read from the DAO on this background thread before any network
            // work, one with true and one with false.
            List<Integer> existingIdsListNormal = theProcessDao.getExistingTheProcessIdsList(false);

            String existingIdsStringFast = new JSONArray(existingIdsListFast).toString();

            String existingIdsStringNormal = new JSONArray(existingIdsListNormal).toString();
            // Turns the JSON array text into a bare comma list: [3,7,12] becomes 3,7,12, and an
            // empty list becomes an empty string.
            existingIdsStringFast = existingIdsStringFast.replace("[", "");
            existingIdsStringFast = existingIdsStringFast.replace("]", "");

            existingIdsStringNormal = existingIdsStringNormal.replace("[", "");
            existingIdsStringNormal = existingIdsStringNormal.replace("]", "");

            HttpsURLConnection httpsURLConnection = null;
            try {
                URL url = new URL(GET_THE_PROCESSES_LINK);
                httpsURLConnection = (HttpsURLConnection) url.openConnection();
                httpsURLConnection.setRequestMethod("POST");
                httpsURLConnection.setDoOutput(true);
                httpsURLConnection.setDoInput(true);
                OutputStream outputStream = httpsURLConnection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));

                // Form-encoded body with each name and value URL-encoded in UTF-8, so 3,7,12 is
                // sent as 3%2C7%2C12. A null id makes URLEncoder.encode throw
                // NullPointerException, which the second catch handles.
                String post_data = URLEncoder.encode("user_name", "UTF-8") + "=" + URLEncoder.encode(this.imei, "UTF-8") +
                        "&" + URLEncoder.encode("num_of_records", "UTF-8")+ "=" + URLEncoder.encode(String.valueOf(this.numOfRows), "UTF-8") +
                        "&" + URLEncoder.encode("existing_fast_ids", "UTF-8")+ "=" + URLEncoder.encode(existingIdsStringFast, "UTF-8") +
                        "&" + URLEncoder.encode("existing_ids", "UTF-8")+ "=" + URLEncoder.encode(existingIdsStringNormal, "UTF-8") +
                        "&" + URLEncoder.encode("requestFrom", "UTF-8")+ "=" + URLEncoder.encode("Android", "UTF-8");
                if (processType != null)
                    post_data += "&" + URLEncoder.encode("processType", "UTF-8") + "=" + URLEncoder.encode(processType, "UTF-8");

                // The body must be written and the stream closed before getInputStream, which
                // completes the request and reads the reply.
                bufferedWriter.write(post_data);
                bufferedWriter.flush();
                bufferedWriter.close();
                outputStream.close();


                InputStream inputStream = httpsURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                StringBuilder result = new StringBuilder();
                String line;
                // readLine drops line breaks, so a multi-line reply is joined into one string
                // before parsing.
                while ((line = bufferedReader.readLine()) != null) {
                    result.append(line);
                }
                bufferedReader.close();
                inputStream.close();
                httpsURLConnection.disconnect();

                // Parsing runs here on the background thread; the finally block still runs before
                // the array is returned.
                return parseJson(result.toString());

            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
                Log.d("error", npe.toString());
            } finally {
                // Also releases the connection and its streams when the request fails.
                if (httpsURLConnection != null) httpsURLConnection.disconnect();
            }
            // Reached only after an IOException or NullPointerException, and tells onPostExecute
            // to skip the insert.
            return null;
        }

        @Override
        protected void onPostExecute(TheProcess... theProcesses) {
            super.onPostExecute(theProcesses);
            // A failed download yields no array; there is nothing to insert then
            if (theProcesses != null) {
                new TaskInsert(this.theProcessDao).execute(theProcesses);
            }
        }

        private TheProcess[] parseJson(String result){
            // Sized by the requested row count, not by the reply; unused slots stay null for
            // TaskInsert to skip.
            TheProcess[] theProcessesArray = new TheProcess[this.numOfRows];
            JSONArray jsonArray;
            try{
                jsonArray = new JSONArray(result);
                // A JSONException from a missing or mistyped key escapes the inner catch and ends
                // the loop at the outer one, keeping rows already parsed: if row 2 of 5 lacks
                // OrderID, rows 0 and 1 are returned. A reply longer than numOfRows stops the same
                // way at the array bound.
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject tmpObject;
                    try {
                        tmpObject = jsonArray.getJSONObject(i);

                        // Flags are read as text and are true only when it is exactly "1", so "0"
                        // or "true" give false. Failed is passed twice, once as that flag and once
                        // as its raw text, and the fifteenth argument is always 0.
                        theProcessesArray[i] = new TheProcess(
                                                tmpObject.getInt("OrderID"),
                                                tmpObject.getInt("ProcessID"),
                                                tmpObject.getString("ClientFirstName"),
                                                tmpObject.getString("ClientLastName"),
                                                tmpObject.getString("PhoneNumber"),
                                                tmpObject.getInt("ProcessValue"),
                                                tmpObject.getInt("ProcessPrice"),
                                                tmpObject.getString("ProcessDate"),
                                                tmpObject.getString("Afterpaid").equals("1"),
                                                tmpObject.getString("FastProcess").equals("1"),
                                                tmpObject.getString("Failed").equals("1"),
                                                tmpObject.getString("IsSuccessful").equals("1"),
                                                tmpObject.getString("IsCreditedProcess").equals("1"),
                                                tmpObject.getInt("ClientAccountBefore"),
                                                0,
                                                tmpObject.getString("TransactionStatus"),
                                                tmpObject.getString("Failed"),
                                                tmpObject.getInt("TheKazieID"));

                    } catch (NullPointerException e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                // Also reached when the reply is not a JSON array; every slot then stays null and
                // nothing gets inserted.
                e.printStackTrace();
            }
            return theProcessesArray;
        }
    }
}
