package com.caldatro.unitswebclient.Repositories;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.caldatro.unitswebclient.MainActivity;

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

import javax.net.ssl.HttpsURLConnection;

/**
 * What the nine process repositories share: posting an order of their type to the back end and
 * showing the reply, and downloading that type's recent processes into the local history.
 */
public abstract class RepositoryProcess {

    private final Application application;
    private final String processType;

    RepositoryProcess(Application application, String processType) {
        this.application = application;
        this.processType = processType;
    }

    /**
     * Posts the order from a background task; the arguments are its form fields as name, value
     * pairs.
     */
    void postProcess(String... namesAndValues) {
        new TaskAddProcess(application, processType).execute(namesAndValues);
    }

    /**
     * Downloads this type's newest processes into the TheProcesses table, as the history screen's
     * download does.
     */
    public void getRecentProcesses(String deviceID, int numberOfRecords) {
        new RepositoryTheProcess(application).download(deviceID, numberOfRecords, processType);
    }

    /**
     * A form POST to the back end's script (primary host, or the backup one with plan B), with
     * requestFrom=Android; null when the request fails.
     */
    public static String post(String script, String... namesAndValues) {
        try {
            String link = "https://primary.example/.androidClient/" + script;
            if (MainActivity.appSettings.isEnabledPlanBe())
                link = "https://backup.example/.androidClient/" + script;
            StringBuilder post_data = new StringBuilder(URLEncoder.encode("requestFrom", "UTF-8") + "=" + URLEncoder.encode("Android", "UTF-8"));
            for (int i = 0; i < namesAndValues.length; i += 2) {
                post_data.append("&").append(URLEncoder.encode(namesAndValues[i], "UTF-8"))
                        .append("=").append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
            }
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(link).openConnection();
            httpsURLConnection.setRequestMethod("POST");
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setDoInput(true);
            OutputStream outputStream = httpsURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8));
            bufferedWriter.write(post_data.toString());
            bufferedWriter.close();
            outputStream.close();
            InputStream inputStream = httpsURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
            }
            bufferedReader.close();
            httpsURLConnection.disconnect();
            return result.toString();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static class TaskAddProcess extends AsyncTask<String, Void, String> {
        private final Context context;
        private final String processType;

        TaskAddProcess(Context context, String processType) {
            this.context = context;
            this.processType = processType;
        }

        @Override
        protected String doInBackground(String... namesAndValues) {
            String[] fields = new String[namesAndValues.length + 2];
            fields[0] = "processType";
            fields[1] = processType;
            System.arraycopy(namesAndValues, 0, fields, 2, namesAndValues.length);
            return post("AddProcess.php", fields);
        }

        /**
         * Replies are mapped as the other units screens map them; an unknown one is shown as
         * received.
         */
        @Override
        protected void onPostExecute(String result) {
            String message;
            switch (result == null ? "false" : result) {
                case "true":
                    message = "تمت العملية بنجاح";
                    break;
                case "false":
                    message = "حصل خطأ ما";
                    break;
                case "false: error user has no privilege":
                    message = "لا توجد صلاحيات كافية لهذه العملية";
                    break;
                default:
                    message = result;
                    break;
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
