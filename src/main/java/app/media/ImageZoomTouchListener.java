/*
 * Handles touches on one pager image in two passes. The first pass detects taps: a first-finger
 * down records its position on the owning adapter, a move of 10 pixels or more cancels the tap,
 * and a final up that is still a tap flips ImageViewerActivity.hideLayout between visible and
 * invisible. The second pass tracks pointer ids, hands the event to x, and on moves rebuilds the
 * image matrix with translate, rotate and scale steps. Tap state lives on the adapter, so all
 * pages share it.
 */
package app.media;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import c.c.a.a_2;
import c.c.a.c_2;
import c.c.a.e_2;

import the.hexcoders.videodownloader.Activities.ImageViewerActivity;

/** Toggles the viewer's controls on a tap and applies drag, pinch and rotate gestures to the image. */
public class ImageZoomTouchListener extends c_2 {

    public final MediaPagerAdapter owner;

    @Override
    public boolean onTouch(View view, MotionEvent v) {

        // This uses getAction rather than the masked action, so the pointer-down and pointer-up
        // codes of extra fingers carry index bits and match no case. Only the first finger's down,
        // any move, and the last finger's up reach the tap logic.
        switch (v.getAction()) {
            case MotionEvent.ACTION_DOWN:
                owner.touchX = v.getX();
                owner.touchY = v.getY();
                owner.isTap = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // The window is open at both ends. A down at (100, 100) followed by a move to
                // (109, 95) keeps the tap, while a move to (110, 100) cancels it because 110 < 110
                // is false.
                if (!((v.getX() < owner.touchX + 10) && (v.getX() > owner.touchX - 10))
                        || !((v.getY() < owner.touchY + 10) && (v.getY() > owner.touchY - 10))) {
                    owner.isTap = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (owner.isTap) {
                    if (!owner.controlsHidden) {
                        ImageViewerActivity.hideLayout.setVisibility(View.INVISIBLE);
                        owner.controlsHidden = true;
                    } else {
                        ImageViewerActivity.hideLayout.setVisibility(View.VISIBLE);
                        owner.controlsHidden = false;
                    }
                }
                break;
        }

        switch (v.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pointer ids are recorded rather than indices, because a finger's index can shift
                // as others lift while its id stays fixed. The down position is stored under that
                // id.
                Integer pointerIndexDown = Integer.valueOf(v.getPointerId(v.getActionIndex()));
                PointF pointDown = new PointF(v.getX(v.getActionIndex()), v.getY(v.getActionIndex()));
                b.put(pointerIndexDown, pointDown);
                a.add(pointerIndexDown);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                Integer pointerIndexUp = Integer.valueOf(v.getPointerId(v.getActionIndex()));
                b.remove(pointerIndexUp);
                a.remove(pointerIndexUp);
                break;
            case MotionEvent.ACTION_CANCEL:
                b.clear();
                a.clear();
        }
        x.onTouchEvent(v);

        ImageView image;
        try {
            image = (ImageView) view;
        } catch (ClassCastException e) {
            throw new IllegalStateException("View must be an instance of ImageView", e);
        }

        Matrix srcMatrix = image.getImageMatrix();
        a_2 matrixTouchHelper = c_4;
        if (matrixTouchHelper.c != image) {
            matrixTouchHelper.a(image);
        } else {
            ImageView.ScaleType scaleType = image.getScaleType();
            ImageView.ScaleType scaleType2 = ImageView.ScaleType.MATRIX;
            // ImageView draws with its image matrix only in MATRIX scale type, so the type is
            // switched before the matrix is edited.
            if (scaleType != scaleType2) {
                image.setScaleType(scaleType2);
                a_2 matrixTouchHelper2 = c_4;
                matrixTouchHelper2.a = srcMatrix;
                matrixTouchHelper2.d();
            }
        }

        switch (v.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (w) {
                    a(v, srcMatrix);
                    w = false;
                }

                // Each move resets the matrix to d before the transforms are applied, so changes
                // are computed from that base instead of piling up over successive move events.
                srcMatrix.set(d);

                if (e == 1) {
                    if (m) {
                        PointF dotFourth = b(0);
                        srcMatrix.postTranslate(c_4.b(2, v.getX(v.findPointerIndex(a(0))) - dotFourth.x), c_4.b(5, v.getY(v.findPointerIndex(a(0))) - dotFourth.y));
                    }
                } else if (e == 2) {
                    e_2.a(g, v, a(0), a(1));
                    if (k) {
                        srcMatrix.postRotate(i - e_2.a(v, a(0), a(1), e_2.a(b(0), b(1))), g.x, g.y);
                    }

                    if (l) {
                        float c = e_2.a(v, a(0), a(1));
                        // This is the ratio of c to h. For example, c of 300 over h of 150 gives
                        // 2, which is passed through c_4.b and applied equally to both axes about
                        // g, so the aspect ratio is kept.
                        float d = c / h;

                        float deltaScaleX = c_4.b(0, d);
                        float deltaScaleY = deltaScaleX;

                        srcMatrix.postScale(deltaScaleX, deltaScaleY, g.x, g.y);

                        if (v.getHistorySize() > 0) {
                            j = e_2.a(v, a(0), a(1), r);
                        }
                    }

                    if (n && m) {
                        srcMatrix.postTranslate((g.x - f.x), g.y - f.y);
                    }
                    c_4.c();
                }

                image.invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                a(v, srcMatrix);
                return true;
        }

        // Every path returns true, so the listener consumes the whole gesture, including
        // ACTION_CANCEL.
        return true;
    }

    public ImageZoomTouchListener(MediaPagerAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
