/*
 * Shows a mixed list of video results and native ad entries in a RecyclerView, picking each row's
 * layout from the runtime type of the list element. Video rows show the title, artist, duration,
 * thumbnail and a played highlight. Tapping the row or its download icon first checks
 * connectivity. If the item already has a stream link, it goes straight to the Listener; otherwise
 * getStreamLink fetches one in the background. The shared canGetLink flag lets only one fetch run
 * at a time across all rows. It is set back to true by the link callbacks, by a failing background
 * task and by showNoInternet.
 */
package com.music.downloadfreeapp4you.online;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.bumptech.glide.Glide;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ATEUtil;
import com.music.downloadfreeapp4you.util.NetworkUtils;
import com.music.downloadfreeapp4you.util.Utils;
import com.music.downloadfreeapp4you.util.ads.NativeAdmobAds;
import com.music.downloadfreeapp4you.util.ads.ToponadNativeAds;
import com.music.downloadfreeapp4you.util.ads.ToponadNativeEntity;
import com.music.downloadfreeapp4you.util.firebase.AdParam;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;
import com.music.searchapi.ApiServices;
import com.music.searchapi.callback.GetMusicLinkCallback;
import com.music.searchapi.object.VideoEntity;
import com.music.searchui.object.AdmobNativeEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Keeps the caller's list as given, without copying it, so items the caller adds or removes appear
 * here once the adapter is notified.
 */
public class VideoResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are expected to be VideoEntity, AdmobNativeEntity or ToponadNativeEntity. Any other
     * type still gets the video row type, and binding it throws a ClassCastException that the
     * catch in onBindViewHolder records.
     */
    private final ArrayList<Object> objects;
    private final Activity activity;
    private final ApiServices apiServices;
    private final Listener listener;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private final static int ADS_NATIVE_ADMOB = 1000;
    private final static int ITEM_VIDEO = 1002;
    private final static int ADS_NATIVE_TOPONAD = 1004;

    // False while a stream link is being fetched, to block concurrent requests
    private boolean canGetLink = true;

    /**
     * Callbacks to the host. onVideoItemClick receives the entity to play, and onDownloadClick
     * receives the list index of the row to download.
     */
    public interface Listener {
        void onVideoItemClick(VideoEntity videoEntity);
        void onDownloadClick(int pos);
    }

    public VideoResultAdapter(Activity activity, ArrayList<Object> objects, ApiServices apiServices, Listener listener) {
        this.objects = objects;
        this.activity = activity;
        this.apiServices = apiServices;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so RecyclerView never asks the other methods for a
        // position.
        return ((objects == null || objects.isEmpty()) ? 0 : objects.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Types are tested in the order video, Admob, Toponad, and an unmatched element falls
        // through to ITEM_VIDEO.
        if (objects.get(position) instanceof VideoEntity) {
            return ITEM_VIDEO;
        }

        if (objects.get(position) instanceof AdmobNativeEntity) {
            return ADS_NATIVE_ADMOB;
        }

        if (objects.get(position) instanceof ToponadNativeEntity) {
            return ADS_NATIVE_TOPONAD;
        }

        return ITEM_VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any code other than the two ad codes, ITEM_VIDEO included, inflates the video row
        // layout.
        switch (viewType) {
            case ADS_NATIVE_ADMOB:
                // Admob
                View viewNativeAds = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_admob, parent, false);
                return new NativeAdmobAds(viewNativeAds);

            case ADS_NATIVE_TOPONAD:
                // Toponad
                ATNativeAdView atNativeAdView = new ATNativeAdView(parent.getContext());
                return new ToponadNativeAds(atNativeAdView);

            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
                return new VideoViewHolder(view);
        }
    }

    /**
     * Returns the same list instance the adapter binds from, not a copy.
     */
    public ArrayList<Object> getItemsList() {
        return objects;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a failed cast or a null field, is recorded, and the
        // row keeps whatever it showed before.
        try {
            // Both the holder type and the element type are checked. A recycled ad holder that
            // meets an element of another type is left unchanged.
            if (holder instanceof NativeAdmobAds) {
                // Admob
                Object object = objects.get(position);
                if (object instanceof AdmobNativeEntity) {
                    NativeAdmobAds nativeAdmobAds = (NativeAdmobAds) holder;
                    AdmobNativeEntity admobNativeEntity = (AdmobNativeEntity) object;
                    nativeAdmobAds.updateNativeAdmobAds(admobNativeEntity.getAdmobNative(), activity);

                    // Send event log ad
                    FirebaseEventUtils.getInstances().logEventLogAd(holder.itemView.getContext(), AdParam.AD_UNIT_NAME.NATIVE_SEARCH, admobNativeEntity.getAdmobNative());
                } else {
                    return;
                }
            } else if (holder instanceof ToponadNativeAds) {
                // Toponad
                Object object = objects.get(position);
                if (object instanceof ToponadNativeEntity) {
                    ToponadNativeAds toponadNativeAds = (ToponadNativeAds) holder;
                    ToponadNativeEntity toponadNativeEntity = (ToponadNativeEntity) object;
                    toponadNativeAds.updateNativeToponad(toponadNativeEntity.getNativeAd());
                } else {
                    return;
                }
            } else if (holder instanceof VideoViewHolder) {
                VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);

                VideoEntity videoEntity = (VideoEntity) objects.get(position);

                View itemView = videoViewHolder.itemView;
                TextView txtDuration = videoViewHolder.txtDuration;
                ImageView imgDownload = videoViewHolder.imgDownload;
                TextView txtVideoTitle = videoViewHolder.txtVideoTitle;
                Context context = itemView.getContext();
                txtVideoTitle.setText(videoEntity.getVideoTitle());

                TextView txtChannelName = videoViewHolder.txtChannelName;
                // A null or blank artist name hides the field instead of leaving an empty line.
                if (videoEntity.getArtist_name() != null && !videoEntity.getArtist_name().isBlank()) {
                    txtChannelName.setText(videoEntity.getArtist_name());
                    txtChannelName.setVisibility(View.VISIBLE);
                } else {
                    txtChannelName.setVisibility(View.GONE);
                }

                LinearLayout llItemVideo = videoViewHolder.llItemVideo;

                // Played rows get a highlight colour that depends on the dark theme. Other rows
                // get the theme's window background, which also clears a highlight left on a
                // recycled view.
                if (videoEntity.isPlayed()) {
                    if (ATEUtil.isDarkTheme(context)) {
                        llItemVideo.setBackgroundColor(context.getResources().getColor(R.color.textHint, null));
                    } else {
                        llItemVideo.setBackgroundColor(context.getResources().getColor(R.color.bg_item_song_played, null));
                    }
                } else {
                    llItemVideo.setBackgroundColor(ATEUtil.getThemeWindowBackground(context));
                }

                // Text and icon colours come from the current theme on every bind, because
                // recycled rows may have been drawn under other values.
                txtVideoTitle.setTextColor(ATEUtil.getThemeTextColorPrimary(context));
                txtChannelName.setTextColor(ATEUtil.getThemeTextColorSecondary(context));
                imgDownload.setColorFilter(ATEUtil.getThemeTextColorPrimary(context));

                // Set duration
                if (videoEntity.getDuration() != 0) {
                    // The duration is scaled by 1000 before formatting, so 215 becomes 215000. The
                    // long literal keeps the product from overflowing int. A zero duration hides
                    // the label.
                    txtDuration.setText(Utils.getDuration(videoEntity.getDuration() * 1000L));
                    txtDuration.setVisibility(View.VISIBLE);
                } else {
                    txtDuration.setVisibility(View.GONE);
                }

                ImageView imgVideo = videoViewHolder.imgVideo;
                // The thumbnail loads only when the image link is non-blank and the video type is
                // non-empty. Otherwise the default icon is set directly, which also replaces an
                // image left from a recycled row.
                if (videoEntity.getImage_link() != null && !videoEntity.getImage_link().isBlank() && !videoEntity.getVideoType().isEmpty()) {
                    Glide.with(itemView.getContext())
                            .load(videoEntity.getImage_link())
                            .placeholder(R.drawable.ic_song_online)
                            .into(imgVideo);
                } else {
                    imgVideo.setImageResource(R.drawable.ic_song_online);
                }

                // This listener captures this bind's position, entity and holder, so later taps
                // use those values rather than looking the row up again.
                imgDownload.setOnClickListener(view -> {
                    NetworkUtils.checkInternet(context, isConnected -> {
                        if (isConnected) {
                            // A null or empty stream link means a fetch is needed. A stored link
                            // sends the captured position straight to onDownloadClick.
                            if (TextUtils.isEmpty(videoEntity.getStream_link())) {
                                // While a fetch started from any row is running, a tap here only
                                // shows the wait message.
                                if (canGetLink) {
                                    // Disabled the ability to get links again during this get a link process
                                    canGetLink = false;

                                    videoViewHolder.pbLoadingGetLink.setVisibility(View.VISIBLE);
                                    videoViewHolder.imgDownload.setVisibility(View.GONE);

                                    // The fetch starts on the IO scheduler; getStreamLink posts
                                    // its own view updates back to the main looper, so the success
                                    // branch here has nothing to do and a thrown error resets the
                                    // flag.
                                    Single.fromCallable(() -> {
                                                getStreamLink(position, videoViewHolder, ((VideoEntity) objects.get(position)), true);
                                                return true;
                                            }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(result -> {
                                                        // Do nothing
                                                    },
                                                    error -> {
                                                        FirebaseEventUtils.getInstances().recordException(error);
                                                        canGetLink = true;
                                                    });
                                } else {
                                    Toast.makeText(context, R.string.wait_a_second, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The link was fetched earlier, so no network request is made
                                // here.
                                listener.onDownloadClick(position);
                            }
                        } else {
                            showNoInternet(videoViewHolder);
                        }
                    });
                });

                // A row tap plays the item. It follows the same fetch rules as the download icon,
                // but play handling replaces the download callback.
                videoViewHolder.itemView.setOnClickListener(view -> {
                    NetworkUtils.checkInternet(context, isConnected -> {
                        if (isConnected) {
                            if (TextUtils.isEmpty(videoEntity.getStream_link())) {
                                // Unlike the download path, this also requires the element at the
                                // captured position to still be a VideoEntity. When it is not, the
                                // same wait message is shown.
                                if (canGetLink && objects.get(position) instanceof VideoEntity) {
                                    // Disabled the ability to get links again during this get a link process
                                    canGetLink = false;

                                    videoViewHolder.pbLoadingGetLink.setVisibility(View.VISIBLE);
                                    videoViewHolder.imgDownload.setVisibility(View.GONE);

                                    Single.fromCallable(() -> {
                                                getStreamLink(position, videoViewHolder, ((VideoEntity) objects.get(position)), false);
                                                return true;
                                            }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(result -> {
                                                        // Do nothing
                                                    },
                                                    error -> {
                                                        FirebaseEventUtils.getInstances().recordException(error);
                                                        canGetLink = true;
                                                    });
                                } else {
                                    Toast.makeText(context, R.string.wait_a_second, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // The played flag is set on every VideoEntity by equality with the
                                // tapped element, which clears the previously played row. A full
                                // refresh then redraws every highlight.
                                for (int i = 0; i < objects.size(); i++) {
                                    if (objects.get(i) instanceof VideoEntity) {
                                        ((VideoEntity) objects.get(i)).setPlayed(objects.get(i).equals(objects.get(position)));
                                    }
                                }
                                notifyDataSetChanged();

                                // The host receives the entity captured at bind time, which
                                // already holds its stream link.
                                listener.onVideoItemClick(videoEntity);
                            }
                        } else {
                            showNoInternet(videoViewHolder);
                        }
                    });
                });
            } else {
                return;
            }
        } catch (Exception exception) {
            FirebaseEventUtils.getInstances().recordException(exception);
        }
    }

    /**
     * Runs on an IO thread inside the Single and hands the entity to ApiServices.getLink, whose
     * callbacks below finish the work. isDownload decides whether a good link goes to
     * onDownloadClick or to play handling.
     */
    private void getStreamLink(final int pos, final VideoViewHolder holder, final VideoEntity videoEntity, final boolean isDownload) {
        // NO_POSITION is RecyclerView's marker for a row with no adapter position; no request is
        // made in that case.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        ApiServices.getLink(holder.itemView.getContext(), videoEntity, new GetMusicLinkCallback() {
            @Override
            public void onResult(String link) {
                try {
                    // Enable the ability to get links again during this get a link process
                    canGetLink = true;

                    // List and view changes are posted to the main looper, because nothing here
                    // shows which thread runs the callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        holder.pbLoadingGetLink.setVisibility(View.GONE);
                        holder.imgDownload.setVisibility(View.VISIBLE);

                        // Only a result starting with http is taken as a link. Anything else, an
                        // empty string included, shows the error toast and stores nothing.
                        if (link.startsWith("http")) {
                            // The list can change while the link is fetched, so the link is stored
                            // only if this entity is still present, at the index it has now.
                            int at = objects.indexOf(videoEntity);
                            if (at != -1) {
                                videoEntity.setStream_link(link);

                                if (isDownload) {
                                    // The index passed is the one found now, not the position
                                    // captured at bind time, so the host acts on the right row
                                    // even if the list has shifted.
                                    listener.onDownloadClick(at);
                                } else {
                                    // Marks the videos equal to the fetched entity as played and
                                    // clears the rest, then refreshes the whole list, as the row
                                    // click does for a stored link.
                                    for (int i = 0; i < objects.size(); i++) {
                                        if (objects.get(i) instanceof VideoEntity) {
                                            ((VideoEntity) objects.get(i)).setPlayed(objects.get(i).equals(videoEntity));
                                        }
                                    }
                                    notifyDataSetChanged();

                                    // Called after the refresh so the host sees the stream link
                                    // already set on the entity.
                                    listener.onVideoItemClick(videoEntity);
                                }
                            }
                        } else {
                            Toast.makeText(holder.itemView.getContext(), R.string.error_occurred_please_try_again_later, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception exception) {
                    FirebaseEventUtils.getInstances().recordException(exception);
                }
            }

            @Override
            public void onError(Exception exception) {
                // Errors from the link service are recorded, and the row can be tried again.
                FirebaseEventUtils.getInstances().recordException(exception);
                canGetLink = true;
                // The loading state is undone on the main looper, as in onResult, so the icon
                // returns and the row can be tapped again.
                new Handler(Looper.getMainLooper()).post(() -> {
                    holder.pbLoadingGetLink.setVisibility(View.GONE);
                    holder.imgDownload.setVisibility(View.VISIBLE);
                    Toast.makeText(holder.itemView.getContext(), R.string.error_occurred_please_try_again_later, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Reached from the connectivity check on both click paths. It sets canGetLink to true and
     * restores the download icon before showing the lost-connection dialog on the adapter's
     * Activity.
     */
    private void showNoInternet(VideoViewHolder holder) {
        try {
            // Enable the ability to get links again during this get a link process
            canGetLink = true;

            holder.pbLoadingGetLink.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.VISIBLE);

            Utils.showAlertDialogLostConnection(activity);
        } catch (Exception exception) {
            FirebaseEventUtils.getInstances().recordException(exception);
        }
    }

    /**
     * Looks up the child views of the item_video layout once, so each bind reuses the references
     * instead of searching the view tree.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgVideo, imgDownload;
        public final LinearLayout llItemVideo;
        public final TextView txtVideoTitle, txtChannelName, txtDuration;
        public final ProgressBar pbLoadingGetLink;

        public VideoViewHolder(View itemView) {
            super(itemView);
            imgVideo = itemView.findViewById(R.id.imgVideo);
            txtVideoTitle = itemView.findViewById(R.id.txtVideoTitle);
            txtChannelName = itemView.findViewById(R.id.txtChannelName);
            imgDownload = itemView.findViewById(R.id.imgDownload);
            pbLoadingGetLink = itemView.findViewById(R.id.pbLoadingGetLink);
            llItemVideo = itemView.findViewById(R.id.ll_item_video);
            txtDuration = itemView.findViewById(R.id.txtDuration);
        }
    }
}
