/*
 * Screen where the logged-in user chooses a front and a back identity photo, each from the camera
 * or the gallery, and uploads both with their name and getZjhm value. showPhotoChooser leads to
 * openCamera or openGallery. onActivityResult stores the resulting path in frontPath or backPath
 * according to pickingFront, which must be set before either source opens.
 * UploadPhotoClickListener checks both paths and calls uploadPhotos, whose reply
 * UploadPhotoCallback handles. Permissions are checked on every resume, and a refusal on the
 * permission screen closes the activity.
 */
package com.belvalin.healthordos.ui.person;

import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.permission.PermissionChecker;
import com.belvalin.healthordos.ui.permission.PermissionsActivity;
import com.belvalin.healthordos.util.FrescoUtil;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadPersonPhotoActivity extends BaseActivity {

    /**
     * These views are package-visible so UploadPhotoClickListener can read the displayed name and
     * id as upload parameters.
     */
    TextView nameView;
    TextView idCardView;

    private LinearLayout frontLayout;
    private LinearLayout backLayout;

    private SimpleDraweeView frontImage;
    private SimpleDraweeView backImage;
    private Button submitButton;

    /**
     * Absolute path of the file the camera was told to write. It is set before the camera starts
     * and read back when the 0x125 result arrives, so that result is handled from this field
     * rather than from the returned intent.
     */
    private String cameraPicturePath;
    private int requestCode;
    private PermissionChecker permissionChecker;

    /**
     * Checked on every onResume. All three are requested together through PermissionsActivity when
     * any is missing.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco is set up before setContentView, because the layout inflates SimpleDraweeView,
        // which needs Fresco initialised first.
        FrescoUtil.initFresco(this);
        setContentView(R.layout.activity_upload_person_photo);
        initViews();
    }

    public void initViews() {
        setupToolbar(getString(R.string.upload_person_identify), true);
        nameView = (TextView) findViewById(R.id.name);
        idCardView = (TextView) findViewById(R.id.id_card);
        // Name and id come from the session's login entity, so a logged-in session is needed here.
        nameView.setText(SessionManager.getInstance().getLoginEntity().getXm());
        idCardView.setText(SessionManager.getInstance().getLoginEntity().getZjhm());

        frontLayout = (LinearLayout) findViewById(R.id.ll_front);
        backLayout = (LinearLayout) findViewById(R.id.ll_back);

        frontLayout.setOnClickListener(new FrontPhotoClickListener(this));
        backLayout.setOnClickListener(new BackPhotoClickListener(this));

        frontImage = (SimpleDraweeView) findViewById(R.id.sdv_front);
        backImage = (SimpleDraweeView) findViewById(R.id.sdv_back);
        frontImage.setImageURI(Uri.parse("res://com.belvalin.healthordos/" + R.mipmap.id_card_placeholder));
        backImage.setImageURI(Uri.parse("res://com.belvalin.healthordos/" + R.mipmap.id_card_placeholder));

        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(new UploadPhotoClickListener(this));
    }

    /**
     * Order matters: UploadPhotoSourceListener maps index 0 to the camera and index 1 to the
     * gallery.
     */
    private CharSequence[] photoOptions = {
            "拍照",
            "相册"};

    /**
     * Builds a titled list dialog from photoOptions and sends the chosen index to
     * UploadPhotoSourceListener.
     */
    public void showPhotoChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.select_photo));
        builder.setItems(photoOptions, new UploadPhotoSourceListener(this));
        builder.create().show();
    }

    /**
     * Starts the camera and asks it to write a new timestamp-named .png in the public Pictures
     * directory. External storage must be mounted; otherwise only a toast is shown.
     */
    final void openCamera() {
        requestCode = 0x125;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent openCameraIntent = new Intent();
            openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            // The directory is created if missing so the capture has somewhere to be written.
            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!pictureDir.exists()) {
                pictureDir.mkdirs();
            }
            File file = new File(pictureDir, System.currentTimeMillis() + ".png");
            Uri fileUri = Uri.fromFile(file);
            cameraPicturePath = file.getAbsolutePath();
            LogUtil.logInfo("camera picture path:" + cameraPicturePath);
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            openCameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            startActivityForResult(openCameraIntent, requestCode);
        } else {
            Toast.makeText(this, R.string.confirm_has_sd_card, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Opens an image picker whose result comes back under 0x124.
     */
    final void openGallery() {
        requestCode = 0x124;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 0x124);
    }


    /**
     * Which side the next picked or captured photo belongs to: true for front, false for back.
     * onActivityResult reads it, so it must be set before the camera or gallery opens.
     */
    boolean pickingFront;

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the camera, the gallery or the
        // permission screen, so missing permissions are asked for again each time. 0x123 is the
        // request code the permission screen's result comes back under.
        permissionChecker = new PermissionChecker(this);
        if (permissionChecker.lacksAnyPermission(PERMISSIONS)) {
            PermissionsActivity.start(this, 0x123, PERMISSIONS);
        }
    }

    /**
     * Paths of the chosen photos. They are null until chosen and are checked for emptiness before
     * upload.
     */
    String frontPath;
    String backPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results update a photo, so a cancelled camera or picker keeps the
        // previous choice.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x124) {
                try {
                    // The returned uri is shown directly and its resolved path is kept for upload.
                    // If getPathFromUri returns null, the image still shows but the empty-path
                    // check stops the upload. Any exception, such as one from a null intent, is
                    // logged and the pick is dropped.
                    Uri uri = data.getData();
                    String path = getPathFromUri(this, uri);
                    LogUtil.logDebug("path=" + path);
                    if (pickingFront) {
                        frontPath = path;
                        frontImage.setImageURI(uri);
                    } else {
                        backPath = path;
                        backImage.setImageURI(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 0x125) {
                if (pickingFront) {
                    frontPath = cameraPicturePath;
                    frontImage.setImageURI(Uri.parse("file://" + frontPath));
                } else {
                    backPath = cameraPicturePath;
                    backImage.setImageURI(Uri.parse("file://" + backPath));
                }
            }
        } else if (resultCode == 1) {
            // permissions were refused on the permission screen
            if (requestCode == 0x123) {
                // Only the permission screen's result closes this activity; a result code 1 under
                // any other request code is ignored.
                finish();

            }
        }
    }

    // Resolves a local file path from a file:// or content:// uri
    public String getPathFromUri(Context context, Uri uri) {
        // Stays null for a null uri, an unknown scheme, a null cursor, an empty result or a
        // missing DATA column, so callers must handle null.
        String filePath = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                String[] filePathColumn = {MediaStore.MediaColumns.DATA};
                ContentResolver contentResolver = context.getContentResolver();
                Cursor cursor = contentResolver.query(uri, filePathColumn, null, null, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(filePathColumn[0]);
                        // getColumnIndex returns -1 when the provider has no DATA column, so the
                        // index is checked before reading.
                        if (index > -1) {
                            filePath = cursor.getString(index);
                        }
                    }
                    // The cursor is closed whenever it is non-null, whether or not a row was read.
                    cursor.close();
                }
            }
        }
        return filePath;
    }


    /**
     * Posts a multipart request with the name, the id as zjhm, an empty yhm, and the two photos as
     * documentFileFace and documentFileOppo. The progress dialog shown here is dismissed by
     * UploadPhotoCallback on both success and error. The activity's tag lets the request be
     * cancelled by tag.
     */
    final void uploadPhotos(String idCard, String name, File frontPhoto, File backPhoto) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("xm", name);
        params.put("zjhm", idCard);
        params.put("yhm", "");
        showProgressDialog();
        OkHttpUtils.post()
                .url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/documentUpload.action")
                .tag(tag)
                .params(params)
                .addFile("documentFileFace", frontPhoto.getName(), frontPhoto)
                .addFile("documentFileOppo", backPhoto.getName(), backPhoto)
                .build()
                .execute(new UploadPhotoCallback(this));
    }
}
