/*
 * Turns an amount typed into a text field into a QR code image for a payment request. A button
 * click starts a fresh SimplePayBackgroundWorker: onPreExecute locks the input and shows the
 * progress bar, doInBackground calls refreshQrCode to build the bitmap, and onPostExecute shows
 * the image or an error toast and then restores the controls. The encoded text joins the "imei"
 * intent extra read in onCreate with the entered value.
 */
package com.caldatro.unitswebclient;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.caldatro.kazitakmaakalzahrab.R;

public class SimplePayActivity extends AppCompatActivity {

    /**
     * Taken from the "imei" intent extra; if that extra is absent this is null, and the
     * concatenation in refreshQrCode writes the text "null" into the payload.
     */
    String imeiForSimplePay;

    EditText simplePaymentValueET;
    ImageView simplePaymentQrIV;
    ProgressBar simplePaymentPB;
    Button startSimplePaymentB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_pay);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        imeiForSimplePay = getIntent().getStringExtra("imei");
        simplePaymentValueET = findViewById(R.id.etSimplePaymentValue);
        simplePaymentQrIV = findViewById(R.id.ivSimplePaymentQR);
        simplePaymentPB = findViewById(R.id.pbSimplePayment);
        startSimplePaymentB = findViewById(R.id.bStartSimplePayment);
    }

    /**
     * A new worker is built on every click because an AsyncTask instance can only be executed
     * once.
     */
    public void bStartSimplePaymentClick(View view){
        SimplePayBackgroundWorker refreshQrBgw = new SimplePayBackgroundWorker();
        refreshQrBgw.execute();
    }

    /**
     * The Object result is either the finished Bitmap or null when encoding failed.
     */
    class SimplePayBackgroundWorker extends AsyncTask<String,Void,Object> {

        @Override
        protected Object doInBackground(String... strings) {
            return refreshQrCode();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the field is disabled and the button
            // hidden before encoding starts, which stops a second click from launching another
            // task meanwhile.
            hideControls();
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (o != null)
                simplePaymentQrIV.setImageBitmap((Bitmap)o);
            else
                Toast.makeText(getApplicationContext(),"خطأ في توليد الكود",Toast.LENGTH_SHORT).show();

            // Called on both the success and error paths, so the button always returns after a
            // run.
            showControls();
        }
    }

    Bitmap refreshQrCode(){
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            // For imei "123" and an entered value of "50" the encoded text is
            // "AddSimplePay,123,50"; an empty field gives "AddSimplePay,123,".
            BitMatrix bitMatrix = qrCodeWriter.encode("AddSimplePay," + imeiForSimplePay+","+simplePaymentValueET.getText(), BarcodeFormat.QR_CODE, 200, 200);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            // Every module of the 200 by 200 matrix becomes one pixel: set modules get
            // colorPrimaryDark, clear ones colorGreyLight.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y,
                            bitMatrix.get(x, y) ? getResources().getColor(R.color.colorPrimaryDark)
                                    : getResources().getColor(R.color.colorGreyLight));
                }

            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Returning null makes onPostExecute show the error toast instead of an image.
            return null;
        }
    }

    void hideControls(){
        simplePaymentPB.setVisibility(View.VISIBLE);
        simplePaymentValueET.setEnabled(false);
        startSimplePaymentB.setVisibility(View.GONE);
    }

    void showControls(){
        simplePaymentPB.setVisibility(View.GONE);
        simplePaymentValueET.setEnabled(true);
        startSimplePaymentB.setVisibility(View.VISIBLE);
    }
}
