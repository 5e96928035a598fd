/*
 * Drives the photo, ID-photo and ID-card screens under Robolectric and checks what each upload
 * leaves on the shared test server. Each test logs in and builds its screens in order, passing the
 * intent one screen started on to the next. It answers the image picker or camera with PNG files
 * written by png, and ends by reading the stored file through uploaded. The helpers asked and pick
 * take the started-for-result intent off both of the shadow's lists, so the next started lookup
 * sees the screen the app opened after the picker, not the picker itself. Server maps are read
 * under the server's monitor.
 */
package com.eltero.printhood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.eltero.printhood.activity.ChoosePhotoNextActivity;
import com.eltero.printhood.activity.ChooseSizeActivity;
import com.eltero.printhood.activity.IdCardActivity;
import com.eltero.printhood.activity.IdCardUpLoadlistActivity;
import com.eltero.printhood.activity.SelectFileActivity;
import com.eltero.printhood.activity.SelectPrintActivity;
import com.eltero.printhood.activity.SizeSelPhotoActivity;
import com.eltero.printhood.network.mode.UpLoadModel;
import com.maning.cameralibrary.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import server.PrintServer;

/** J17-J20: photos, ID photos and ID cards, from their screens to the printer choice. */
public class PhotoIdTest extends AppTest {

    /** A small PNG on the device, as the gallery or camera leaves it. */
    private static File png(int width, int height) throws IOException {
        // An RGB image starts all black; one red pixel at (0, 0) gives the file some content while
        // keeping it tiny, e.g. 40x90 in the photo test.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, Color.RED.getRGB());
        // Written to the application's cache directory so the app under test can open it by a file
        // URI; createTempFile gives each call its own name.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Answers the picker the screen started for this request with the picked files. */
    private static void pick(Activity activity, int request, File... files) {
        ShadowActivity.IntentForResult asked = asked(activity);
        assertEquals(request, asked.requestCode);
        // The first file is always the intent's data URI, which is how a single-image pick comes
        // back.
        Intent data = new Intent().setData(Uri.fromFile(files[0]));
        // With two or more files, a ClipData carries every file in order, the first one included
        // again, so a screen reading the clip sees all of them; for one file no clip is set.
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            data.setClipData(clip);
        }
        // Delivers RESULT_OK to the activity's onActivityResult for the very intent it started, as
        // the picker would.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** The screen the activity started for a result (taken off its list of started screens too). */
    private static ShadowActivity.IntentForResult asked(Activity activity) {
        // Takes the next for-result start off the shadow's queue.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The same start also sits in the plain started list; checking it and taking it off here
        // keeps the picker out of the next started lookup in the test.
        assertEquals(asked.intent, shadowOf(activity).getNextStartedActivity());
        return asked;
    }

    /** The uploaded file SelectPrintActivity is started with, as the server stored it. */
    private static PrintServer.StoredFile uploaded(Activity activity) {
        // SelectPrintActivity is started with the upload reply's bean under "uploadmodel"; its id
        // is the key the server stored the file under.
        UpLoadModel.ContentBean bean = (UpLoadModel.ContentBean) started(activity, SelectPrintActivity.class)
                .getSerializableExtra("uploadmodel");
        // Read under the server's monitor, the same lock every write in these tests takes.
        synchronized (server) {
            return server.files.get(bean.getId());
        }
    }

    /**
     * The photo-print entry leads to SizeSelPhotoActivity, whose choose button opens the picker at
     * once; the toast, owner, size code "7" and fixed file name are checked, then the same upload
     * is reached again from the album item of SelectFileActivity.
     */
    @Test
    public void photoIsUploadedAsSizeSevenAndGoesToPrinterChoice() throws IOException {
        PrintServer.Account me = loggedIn();
        MainActivity main = main();
        click(main, R.id.first_pager_Photoprint_rel);
        SizeSelPhotoActivity sizeSel = Robolectric.buildActivity(SizeSelPhotoActivity.class,
                started(main, SizeSelPhotoActivity.class)).setup().get();
        click(sizeSel, R.id.size_sel_photochooce_tv);
        pick(sizeSel, 331, png(40, 90));
        PrintServer.StoredFile photo = uploaded(sizeSel);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals(me.id, photo.uid);
        assertEquals("7", photo.size);
        assertEquals("照片.jpg", photo.name);

        // start B: the album item of the file choice, same picker and upload
        SelectFileActivity selectFile = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        click(selectFile, R.id.choose_file_photo);
        pick(selectFile, 231, png(60, 60));
        assertEquals("7", uploaded(selectFile).size);
    }

    /**
     * The one-inch item of ChooseSizeActivity makes the same choose button on SizeSelPhotoActivity
     * open ChoosePhotoNextActivity with item "1" instead of a picker; there the right button
     * refuses until a picture was picked with the left one.
     */
    @Test
    public void idPhotoOfOneInchIsUploadedPreviewedThenPrinted() throws IOException {
        loggedIn();
        ChooseSizeActivity chooseSize = Robolectric.buildActivity(ChooseSizeActivity.class).setup().get();
        click(chooseSize, R.id.choose_size_yi);
        SizeSelPhotoActivity sizeSel = Robolectric.buildActivity(SizeSelPhotoActivity.class,
                started(chooseSize, SizeSelPhotoActivity.class)).setup().get();
        click(sizeSel, R.id.size_sel_photochooce_tv);
        Intent next = started(sizeSel, ChoosePhotoNextActivity.class);
        assertEquals("1", next.getStringExtra("item"));
        ChoosePhotoNextActivity choose = Robolectric.buildActivity(ChoosePhotoNextActivity.class, next).setup().get();

        click(choose, R.id.choose_photo_next_btnright);
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());

        click(choose, R.id.choose_photo_next_btnlift);
        pick(choose, 444, png(200, 200));
        // The upload runs in the background, so the test waits for its toast before pressing the
        // right button.
        waitForToast("上传成功");
        click(choose, R.id.choose_photo_next_btnright);
        PrintServer.StoredFile photo = uploaded(choose);
        // The size code follows the item passed from ChooseSizeActivity, here "1".
        assertEquals("1", photo.size);
        assertEquals("一寸照片.jpg", photo.name);
    }

    /**
     * Both sides of the card are photographed on IdCardActivity; confirming before either exists
     * shows a failure toast, and after both the upload is stored as type "3", size "8", with its
     * mix field set.
     */
    @Test
    public void idCardPhotographedOnBothSidesIsUploadedAsSizeEight() throws IOException {
        loggedIn();
        // Granted before the screen is built, so no permission request stands between the clicks
        // and the camera starts.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        IdCardUpLoadlistActivity list = Robolectric.buildActivity(IdCardUpLoadlistActivity.class).setup().get();
        click(list, R.id.idacrd_paishe_tv);
        IdCardActivity card = Robolectric.buildActivity(IdCardActivity.class,
                started(list, IdCardActivity.class)).setup().get();

        click(card, R.id.idcard_btnque);
        assertEquals("上传图片失败！...", ShadowToast.getTextOfLatestToast());

        // Front and back each use their own request code, 100 and 200, which camera checks.
        camera(card, R.id.idcard_nor, 100, png(80, 50));
        camera(card, R.id.idcard_butfan, 200, png(80, 50));
        // The two bitmaps are read from private fields by reflection; the test waits until both
        // are loaded, since confirming earlier would take the failure path again.
        waitFor(() -> ReflectionHelpers.getField(card, "bitshenzheng") != null
                && ReflectionHelpers.getField(card, "bitshenfan") != null);
        click(card, R.id.idcard_btnque);
        PrintServer.StoredFile idCard = uploaded(card);
        assertEquals("3", idCard.type);
        assertEquals("8", idCard.size);
        assertNotNull(idCard.mix);
    }

    /** Takes a photo with the camera stand-in, which hands back its file's path. */
    private static void camera(IdCardActivity card, int view, int request, File photo) {
        click(card, view);
        ShadowActivity.IntentForResult asked = asked(card);
        // The started screen must be the camera library's CaptureActivity.
        assertEquals(CaptureActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(request, asked.requestCode);
        // The capture result carries a plain file path under "IntentKeyFilePath", not a URI as the
        // gallery result does.
        shadowOf(card).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("IntentKeyFilePath", photo.getPath()));
    }

    /**
     * Two album pictures picked in one go become a single upload of size "8" with a fixed name.
     */
    @Test
    public void idCardFromTwoAlbumPicturesIsUploadedAsSizeEight() throws IOException {
        loggedIn();
        IdCardUpLoadlistActivity list = Robolectric.buildActivity(IdCardUpLoadlistActivity.class).setup().get();
        click(list, R.id.idacrd_photochooce_tv);
        // Passing two files makes pick set a ClipData, so both sides come from one pick.
        pick(list, 325, png(80, 50), png(80, 50));
        PrintServer.StoredFile idCard = uploaded(list);
        assertEquals("8", idCard.size);
        assertEquals("身份证.jpg", idCard.name);
    }
}
