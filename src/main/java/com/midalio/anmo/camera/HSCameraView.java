/*
 * Wraps a CameraView preview with capture controls so the user can take a photo or record a video,
 * review it, and hand the resulting file to a FlowCameraListener. Taps on CaptureLayout drive the
 * flow. A picture snapshot is shown in an IMGView and written to a PNG once editing finishes. A
 * video snapshot is recorded to an MP4 and then looped through a MediaPlayer on a TextureView. The
 * photoFile and videoFile fields hold the current capture between these callbacks and the confirm
 * step, and resetState together with stopVideoPlay return the view to live preview after cancel or
 * back.
 */
package com.midalio.anmo.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;

import com.midalio.anmo.camera.edit.view.IMGEditToolView;
import com.midalio.anmo.camera.edit.view.IMGView;
import com.midalio.anmo.camera.listener.CaptureListener;
import com.midalio.anmo.camera.listener.ClickListener;
import com.midalio.anmo.camera.listener.FlowCameraListener;
import com.midalio.anmo.camera.listener.OnVideoPlayPrepareListener;
import com.midalio.anmo.camera.listener.TypeListener;
import com.midalio.anmo.camera.view.CaptureLayout;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class HSCameraView extends FrameLayout {
    private RelativeLayout mRlPhoto;
    private RelativeLayout mRlVideoView;
    private CameraView mVideoView;
    private IMGView mPhoto;
    private TextureView mTextureView;
    private ImageView mFlashLamp;
    private ImageView mSwitchCamera;
    private CaptureLayout mCaptureLayout;

    /**
     * Created lazily by startVideoPlay and released and nulled by stopVideoPlay, so each later
     * playback starts from a fresh player.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Wraps the TextureView's SurfaceTexture for the player and is released together with it in
     * stopVideoPlay.
     */
    private Surface mSurface;

    /**
     * The three flash codes are consecutive, so incrementing type_flash walks AUTO, ON and OFF and
     * then wraps back to AUTO.
     */
    private static final int TYPE_FLASH_AUTO = 0x021;
    private static final int TYPE_FLASH_ON = 0x022;
    private static final int TYPE_FLASH_OFF = 0x023;
    private final Context mContext;

    // 仅拍照
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;

    // 仅录像
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;

    // 拍照录制
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * Starts at the OFF code, so the first tap on the flash icon wraps to AUTO.
     */
    private int type_flash = 0x023;

    private FlowCameraListener flowCameraListener;

    /**
     * Non-null only after an edited photo has been written, and cleared again when a new picture
     * is taken.
     */
    private File photoFile;

    /**
     * Set when recording starts; confirm and the send button deliver an existing file here before
     * they consider photoFile.
     */
    private File videoFile;
    private final int iconSrc;
    private final int iconLeft;
    private final int iconRight;
    /**
     * Maximum recording length in milliseconds, read from the duration_max attribute with a
     * default of 15000.
     */
    private final int duration;
    private ClickListener leftClickListener;

    /**
     * Length of the last recording in milliseconds as reported by CaptureLayout; onVideoTaken
     * reads it to drop clips under 1500.
     */
    private long recordTime = 0;

    public HSCameraView(Context context) {
        this(context, null);
    }

    public HSCameraView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HSCameraView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The styled attributes are copied into final fields and the TypedArray is recycled before
        // initView, which depends on those fields.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.midalio.anmo.camera.R.styleable.HSCameraView, defStyleAttr, 0);
        iconSrc = ta.getResourceId(com.midalio.anmo.camera.R.styleable.HSCameraView_iconSrc, com.midalio.anmo.camera.R.drawable.ic_camera);
        iconLeft = ta.getResourceId(com.midalio.anmo.camera.R.styleable.HSCameraView_iconLeft, 0);
        iconRight = ta.getResourceId(com.midalio.anmo.camera.R.styleable.HSCameraView_iconRight, 0);
        duration = ta.getInteger(R.styleable.HSCameraView_duration_max, 15 * 1000);
        ta.recycle();
        initView();
    }

    /**
     * Inflates the layout into this view and then wires every listener, using the icon and
     * duration values the constructor has already read.
     */
    public void initView() {
        setWillNotDraw(false);
        View view = LayoutInflater.from(mContext).inflate(com.midalio.anmo.camera.R.layout.flow_camera_view, this);
        mVideoView = view.findViewById(com.midalio.anmo.camera.R.id.video_preview);
        mTextureView = view.findViewById(com.midalio.anmo.camera.R.id.mVideo);
        mRlVideoView = view.findViewById(com.midalio.anmo.camera.R.id.rl_Video);
        final ImageView mBack = view.findViewById(com.midalio.anmo.camera.R.id.iv_back);
        mPhoto = view.findViewById(R.id.image_photo);
        final ImageView mPhotoBack = view.findViewById(com.midalio.anmo.camera.R.id.iv_photo_back);
        mRlPhoto = view.findViewById(com.midalio.anmo.camera.R.id.rl_photo);
        final TextView mPhotoSend = view.findViewById(com.midalio.anmo.camera.R.id.tv_video_send);
        mSwitchCamera = view.findViewById(R.id.image_switch);
        mSwitchCamera.setImageResource(iconSrc);
        mFlashLamp = view.findViewById(R.id.image_flash);
        // Applies the initial flash mode to both the icon and the camera before any tap.
        setFlashRes();
        mFlashLamp.setOnClickListener(v -> {
            // Example: 0x021 becomes 0x022 (ON) and 0x022 becomes 0x023 (OFF), while 0x023 becomes
            // 0x024, which is reset to 0x021 (AUTO).
            type_flash++;
            if (type_flash > 0x023) {
                type_flash = TYPE_FLASH_AUTO;
            }
            setFlashRes();
        });
        mCaptureLayout = view.findViewById(com.midalio.anmo.camera.R.id.capture_layout);
        mCaptureLayout.setDuration(duration);
        mCaptureLayout.setIconSrc(iconLeft, iconRight);
        IMGEditToolView editToolView = view.findViewById(R.id.img_edit_tool_view);
        editToolView.setIMGView(mPhoto);
        editToolView.setOnImgEditListener(new IMGEditToolView.OnImgEditListener() {
            @Override
            public void onImgEditFinish(Bitmap bitmap) {
                // The edited bitmap is encoded as lossless PNG bytes so it can be written to a
                // .png file.
                byte[] bytes = bitmap2Bytes(bitmap);
                // photoFile is set to a file only here, after an edit finishes, so confirm() can report
                // a photo only once this has run.
                photoFile = initTakePicPath(mContext);
                // writeToFile reports back through onFileReady, and success is judged by the file
                // existing with non-zero length rather than by the callback argument.
                CameraUtils.writeToFile(bytes, photoFile, new FileCallback() {
                    @Override
                    public void onFileReady(@Nullable File file) {
                        //判断是否保存成功，如果失败 提示
                        if (photoFile.exists() && photoFile.length() > 0) {
                            if (null != photoFile && photoFile.exists()) {
                                mPhoto.setVisibility(View.INVISIBLE);
                                if (flowCameraListener != null) {
                                    flowCameraListener.captureSuccess(photoFile);
                                }
                                scanPhotoAlbum(photoFile);
                            }
                        } else {
                            Toast.makeText(mContext, "保存失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
        mSwitchCamera.setOnClickListener(v -> mVideoView.toggleFacing());
        mVideoView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraError(@NonNull CameraException exception) {
                if (flowCameraListener != null) {
                    flowCameraListener.onError(exception);
                }
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The snapshot is decoded to a bitmap asynchronously, and only once it is ready is
                // the review overlay shown and the buttons switched over by startTypeBtnAnimator.
                result.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        mPhoto.setImageBitmap(bitmap);
                        mRlPhoto.setVisibility(VISIBLE);
                        mPhoto.setVisibility(View.VISIBLE);
                        mCaptureLayout.startTypeBtnAnimator();
                    }
                });

            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // A recording under 1500 ms whose file can be deleted is discarded and nothing is
                // shown. If the delete fails, the clip is kept and played like any other.
                if (recordTime < 1500 && videoFile.exists() && videoFile.delete()) {
                    return;
                }
                mTextureView.setVisibility(VISIBLE);
                mRlVideoView.setVisibility(View.VISIBLE);
                mCaptureLayout.startTypeBtnAnimator();
                // Playback needs the TextureView's SurfaceTexture, so if it is not yet available
                // the start is deferred to onSurfaceTextureAvailable. In both cases the live
                // preview is hidden only once the player is prepared.
                if (mTextureView.isAvailable()) {
                    startVideoPlay(videoFile, ()->mVideoView.setVisibility(GONE));
                } else {
                    mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            startVideoPlay(videoFile, ()->mVideoView.setVisibility(GONE));
                        }

                        @Override
                        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                        }

                        @Override
                        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                            // Returning false leaves releasing the SurfaceTexture to the app
                            // instead of the TextureView.
                            return false;
                        }

                        @Override
                        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                        }
                    });
                }
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                // Camera switching and flash are hidden while recording.
                mSwitchCamera.setVisibility(INVISIBLE);
                mFlashLamp.setVisibility(INVISIBLE);
                mCaptureLayout.onRecordStart();
            }
        });
        mCaptureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                // The mode is set before the snapshot so the camera is in picture mode; the result
                // arrives in onPictureTaken.
                mVideoView.setMode(Mode.PICTURE);
                // A photo replaces any earlier video as the capture to confirm.
                videoFile = null;
                photoFile = null;
                mSwitchCamera.setVisibility(INVISIBLE);
                mFlashLamp.setVisibility(INVISIBLE);
                mVideoView.takePictureSnapshot();
            }

            @Override
            public void recordStart() {
                // Switching to VIDEO mode and creating a new timestamped MP4 path happen on each
                // start, so every recording gets its own file.
                mVideoView.setMode(Mode.VIDEO);
                videoFile = initStartRecordingPath(mContext);
                mVideoView.takeVideoSnapshot(videoFile);
            }

            @Override
            public void recordShort(final long time) {
                // Stores the length so onVideoTaken can discard the clip once stopVideo delivers
                // it. The layout is then reset and shows a hint about the short recording time.
                recordTime = time;
                mSwitchCamera.setVisibility(VISIBLE);
                mFlashLamp.setVisibility(INVISIBLE);
                mCaptureLayout.resetCaptureLayout();
                mCaptureLayout.setTextWithAnimation(getContext().getResources().getString(R.string.shooting_tips_short_recording_time));
                mVideoView.stopVideo();
            }

            @Override
            public void recordEnd(long time) {
                recordTime = time;
                // stopVideo finishes the snapshot, which leads to onVideoTaken with recordTime
                // already set.
                mVideoView.stopVideo();
            }

            @Override
            public void recordZoom(float zoom) {

            }

            @Override
            public void recordError() {
            }
        });

        // Both back buttons discard the review: playback is released and the view returns to live
        // preview.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVideoPlay();
                resetState();
            }
        });
        mPhotoBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                stopVideoPlay();
                resetState();
            }
        });
        mPhotoSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send button acts only on a video; with no recorded file present it does
                // nothing.
                if (null != videoFile && videoFile.exists()) {
                    stopVideoPlay();
                    if (flowCameraListener != null) {
                        flowCameraListener.recordSuccess(videoFile);
                    }
                    scanPhotoAlbum(videoFile);
                    return;
                }
            }
        });
        mCaptureLayout.setTypeLisenter(new TypeListener() {
            @Override
            public void cancel() {
                stopVideoPlay();
                resetState();
            }

            @Override
            public void confirm() {
                // A video takes precedence, so a photo is reported only when no video file exists
                // and an edited photo has been saved.
                if (null != videoFile && videoFile.exists()) {
                    stopVideoPlay();
                    if (flowCameraListener != null) {
                        flowCameraListener.recordSuccess(videoFile);
                    }
                    scanPhotoAlbum(videoFile);
                    return;
                }
                if (null != photoFile && photoFile.exists()) {
                    mPhoto.setVisibility(View.INVISIBLE);
                    if (flowCameraListener != null) {
                        flowCameraListener.captureSuccess(photoFile);
                    }
                    scanPhotoAlbum(photoFile);
                }
            }
        });
        mCaptureLayout.setLeftClickListener(() -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
    }

    /**
     * Registers the file with the media scanner so galleries can list it. The MIME type comes from
     * the text after the last dot, so 123.mp4 gives mp4 and thus video/mp4.
     */
    private void scanPhotoAlbum(File file) {
        if (file == null) {
            return;
        }
        final String fileName = file.getAbsolutePath();
        final String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1));
        MediaScannerConnection.scanFile(mContext, new String[]{fileName}, new String[]{mime}, null);
    }

    public File initTakePicPath(Context context) {
        // Names the file after the current time in milliseconds under the first external media
        // directory; the file itself is not created here.
        return new File(context.getExternalMediaDirs()[0], System.currentTimeMillis() + ".png");
    }

    public File initStartRecordingPath(Context context) {
        return new File(context.getExternalMediaDirs()[0], System.currentTimeMillis() + ".mp4");
    }

    public void setFlowCameraListener(FlowCameraListener flowCameraListener) {
        this.flowCameraListener = flowCameraListener;
    }

    /**
     * Binding is skipped entirely when CAMERA permission is not granted, so the CameraView gets no
     * lifecycle owner until a later call made after permission is granted.
     */
    public void setBindToLifecycle(LifecycleOwner lifecycleOwner) {
        //相机权限检查
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mVideoView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 设置录像最长时间
     *
     * @param recordVideoMaxTime unit second
     */
    public void setRecordVideoMaxTime(int recordVideoMaxTime) {
        // Converts seconds to the milliseconds the layout uses, so 10 becomes 10000. This replaces
        // the duration read from the attributes in the constructor.
        mCaptureLayout.setDuration(recordVideoMaxTime *1000);
    }

    public void setCaptureMode(int captureState) {
        if (mCaptureLayout != null) {
            mCaptureLayout.setButtonFeatures(captureState);
        }
    }


    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    /**
     * Keeps the icon and the camera's flash setting in step for the current code; any other value
     * changes neither.
     */
    private void setFlashRes() {
        switch (type_flash) {
            case TYPE_FLASH_AUTO:
                mFlashLamp.setImageResource(R.drawable.ic_flash_auto);
                mVideoView.setFlash(Flash.AUTO);
                break;
            case TYPE_FLASH_ON:
                mFlashLamp.setImageResource(R.drawable.ic_flash_on);
                mVideoView.setFlash(Flash.ON);
                break;
            case TYPE_FLASH_OFF:
                mFlashLamp.setImageResource(R.drawable.ic_flash_off);
                mVideoView.setFlash(Flash.OFF);
                break;
        }
    }

    /**
     * Returns to live preview. An active recording is stopped first, the photo and video overlays
     * are hidden, the edit tool is shown again and the capture layout is reset, while the flash
     * icon stays hidden.
     */
    private void resetState() {
        if (mVideoView.isTakingVideo()) {
            mVideoView.stopVideo();
        }
        mPhoto.setVisibility(View.INVISIBLE);
        findViewById(R.id.img_edit_tool_view).setVisibility(VISIBLE);
        mSwitchCamera.setVisibility(VISIBLE);
        mFlashLamp.setVisibility(INVISIBLE);
        mVideoView.setVisibility(VISIBLE);
        mRlVideoView.setVisibility(View.GONE);
        mRlPhoto.setVisibility(View.GONE);
        mCaptureLayout.resetCaptureLayout();
    }

    /**
     * Reuses or creates the player, points it at the file and at a new Surface over the
     * TextureView, and prepares asynchronously. Playback starts and the view is resized in the
     * prepared callback, and a failure to set the data source is only logged.
     */
    private void startVideoPlay(File filePath, OnVideoPlayPrepareListener hsVideoPlayPrepareListener) {
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.setDataSource(filePath.getAbsolutePath());
            // Requires the SurfaceTexture to be available, which is why onVideoTaken waits for it
            // before calling this method.
            mSurface = new Surface(mTextureView.getSurfaceTexture());
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setLooping(true);//循环播放
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                //根据视频宽高比和窗口宽度设置视频窗口的高度
                float mVideoWidth = mp.getVideoWidth();
                float mVideoHeight = mp.getVideoHeight();
                // The height follows the video's aspect ratio: a 720x1280 clip gives pro 0.5625,
                // so a 1080 px wide view is set to 1920 px high.
                float pro = mVideoWidth / mVideoHeight;
                int w = mTextureView.getWidth();
                //根据宽度和比例获取到视频的高度
                int h = (int) (w / pro);

                //修改窗口的大小
                ViewGroup.LayoutParams layoutate = mTextureView.getLayoutParams();
                layoutate.height = h;
                mTextureView.setLayoutParams(layoutate);
                if (hsVideoPlayPrepareListener != null) {
                    hsVideoPlayPrepareListener.onPrepared();
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Works even when nothing is playing, because the null checks skip the player and the surface,
     * and the TextureView is hidden in either case.
     */
    private void stopVideoPlay() {
        if (null != mMediaPlayer) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (null != mSurface) {
            mSurface.release();
            mSurface = null;
        }
        mTextureView.setVisibility(View.GONE);
    }

    /**
     * Stops playback and then resets the UI, which also stops any recording in progress.
     */
    public void onDestory() {
        stopVideoPlay();
        resetState();
    }

    /**
     * Encodes as PNG, for which the quality argument has no effect because the format is lossless;
     * the whole image is held in memory as one byte array.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

}
