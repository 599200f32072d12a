package io.teldefen.ui.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import app.binding.VideoDetailBinding;
import app.channeldata.ChannelDataViewModel;
import app.channeldata.RefreshDataJobKt;
import app.common.SettingsStorageProvider;
import app.di.module.AppComponent;
import app.di.module.ComponentHolder;
import app.di.module.Injector;
import app.di.module.LocaleModule;
import app.di.viewmodel.ChannelViewModelFactory;
import app.ui.player.ActivityWindowProvider;
import app.ui.player.ChannelClickListener;
import app.ui.player.FullscreenController;
import app.ui.player.PlayerArgs;
import app.ui.player.PlayerEventObserver;
import app.ui.player.PlayerStateObserver;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import io.teldefen.R;
import io.teldefen.TeldefenApp;
import io.teldefen.binding.BindingAdapters;
import io.teldefen.shared.model.domain.Video;

/**
 * Plays a video with the YouTube player above its title, date and channel. The channel comes with
 * the arguments or, when it is missing, is loaded by the video's channel id.
 */
public final class PlayerActivity extends AppCompatActivity {

    public ChannelViewModelFactory viewModelFactory;
    public VideoDetailBinding binding;
    public PlayerArgs args;
    /**
     * Window access for the full-screen switch; set in onCreate.
     */
    public ActivityWindowProvider fullScreenHelper;

    public final PlayerArgs getArgs() {
        return args;
    }

    public final ChannelDataViewModel getPlayerViewModel() {
        // A new provider on each call still returns the same view model, because it is kept in
        // this activity's ViewModelStore; the factory is used only the first time.
        return new ViewModelProvider(this, viewModelFactory).get(ChannelDataViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the shared component on first use and caches it for other screens.
        Injector component = ComponentHolder.component;
        if (component == null) {
            // The locale is read from the settings only when the component is first built; later
            // screens reuse that component.
            AppComponent appComponent = new AppComponent(new LocaleModule(SettingsStorageProvider.Companion.getInstance(TeldefenApp.Companion.getSharedInstance()).resolveLocale()), null);
            component = new AppComponent.AppComponentImpl(appComponent.self, null);
            ComponentHolder.component = component;
        }
        // The holder must contain an AppComponentImpl, or this cast throws ClassCastException.
        AppComponent.AppComponentImpl appComponentImpl = (AppComponent.AppComponentImpl) component;
        // Must be set before super.onCreate, because state restoration may request the view model.
        viewModelFactory = new ChannelViewModelFactory(appComponentImpl.createChannelRepository(), appComponentImpl.outerComponent.analyticsHelperProvider.get());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        fullScreenHelper = new ActivityWindowProvider(this);
        // ActivityNavigator passes the navigation arguments as the intent extras.
        args = PlayerArgs.fromBundle(getIntent().getExtras());
        Video video = args.video;
        binding.setVariable(4, video);

        // The player view follows this activity's lifecycle and is released with it.
        getLifecycle().addObserver(binding.youtubePlayerView);
        // The video is requested only once the player reports it is ready, and then starts at 0
        // seconds.
        binding.youtubePlayerView.addYouTubePlayerListener(new VideoLoader(video.getId()));
        binding.youtubePlayerView.addFullScreenListener(new FullscreenController(this));
        binding.subscribeButton.setOnClickListener(new ChannelClickListener(this));

        ChannelDataViewModel viewModel = getPlayerViewModel();
        // Observing with this activity as the owner stops updates while it is stopped and removes
        // the observer when it is destroyed.
        FlowLiveDataConversions.asLiveData(viewModel.channelState).observe(this, new PlayerStateObserver(this));
        FlowLiveDataConversions.asLiveData(viewModel.navigationEvent).observe(this, new PlayerEventObserver(this, viewModel));
        if (args.channel == null) {
            // Loads the channel only when its id is new to the repository, so a recreated
            // activity keeps the state it has.
            String channelId = video.getChannelId();
            if (channelId != null && viewModel.repository.updateChannelId(channelId)) {
                RefreshDataJobKt.launchRefreshData(viewModel);
            }
        } else {
            // A channel passed in the arguments is shown at once, without a repository request.
            viewModel.mutableChannelState.setValue(new ChannelDataViewModel.ChannelDataState.LoadedState(args.channel));
        }
    }

    /**
     * The progress bar shows until the channel is loaded or has failed; the channel row shows only
     * with a loaded channel.
     */
    public final void updateLoadingState(ChannelDataViewModel.ChannelDataState state) {
        // Any state other than Empty and Loaded hides both the progress bar and the channel row.
        BindingAdapters.setVisible(binding.progressBar, state instanceof ChannelDataViewModel.ChannelDataState.EmptyState);
        boolean loaded = state instanceof ChannelDataViewModel.ChannelDataState.LoadedState;
        BindingAdapters.setVisible(binding.channelInfoGroup, loaded);
        if (loaded) {
            // Only a loaded state rebinds the channel; other states leave the last bound channel
            // in place, hidden with its group.
            binding.setVariable(2, ((ChannelDataViewModel.ChannelDataState.LoadedState) state).channel);
        }
    }

    /**
     * Starts the video as soon as the player is ready.
     */
    public static final class VideoLoader extends AbstractYouTubePlayerListener {
        public final String videoId;

        public VideoLoader(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void onReady(YouTubePlayer youTubePlayer) {
            youTubePlayer.loadVideo(videoId, 0f);
        }
    }
}
