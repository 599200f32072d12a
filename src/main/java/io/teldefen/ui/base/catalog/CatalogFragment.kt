/*
 * Shows a catalog as a list in a RecyclerView, sets up the toolbar and options menu, and sends
 * item clicks to ContentViewModel. Dependencies are injected in onCreate, and the binding is
 * inflated in onCreateView, before onViewCreated uses them. In onViewCreated the fragment attaches
 * the shared ConcatAdapter and a pagination scroll listener. It then observes the view model's
 * state and navigation flows through observer classes that receive the fragment itself. Finally it
 * asks the view model to load the catalog for the navigation slug.
 */
package io.teldefen.ui.base.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListContentBinding
import app.di.module.ComponentHolder
import app.di.viewmodel.RepositoryAnalyticsViewModelFactory
import app.catalog.adapter.LoadMoreAdapter
import app.catalog.nav.CatalogFragmentArgs
import app.catalog.nav.CatalogNavObserver
import app.catalog.nav.CatalogPaginationListener
import app.catalog.nav.CatalogStateObserver
import app.catalog.nav.WindowInsetsHandler
import app.catalog.ui.item.CatalogSliderAdapter
import app.viewmodel.ContentViewModel
import core.android.ext.applyInsets as doOnApplyWindowInsets
import io.teldefen.R
import io.teldefen.shared.model.domain.Banner
import io.teldefen.shared.model.domain.Category
import io.teldefen.shared.model.domain.Channel
import io.teldefen.shared.model.domain.MoreInfo
import io.teldefen.shared.model.domain.Video
import javax.inject.Inject

class CatalogFragment : Fragment(), CatalogSliderAdapter.CatalogItemClickListener {

    private val navArgs: CatalogFragmentArgs by navArgs()

    /**
     * The delegate reads viewModelFactory on first access, so nothing may touch viewModel before
     * inject runs in onCreate, or the lateinit factory throws.
     */
    val viewModel by viewModels<ContentViewModel> { viewModelFactory }

    val catalogAdapter: LoadMoreAdapter by lazy { LoadMoreAdapter() }

    /**
     * With view types not isolated, child adapters share one view type space, so their item view
     * type ids must not clash for different layouts.
     */
    @JvmField val adapter = ConcatAdapter(
        ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
    )

    @Inject
    lateinit var viewModelFactory: RepositoryAnalyticsViewModelFactory

    lateinit var binding: ListContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is set before anything in the
        // superclass's creation path could reach the view model.
        ComponentHolder.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Drop the cached component once the activity is going away for good
        if (requireActivity().isFinishing) {
            // On a configuration change isFinishing is false, so the component is kept for the
            // recreated fragment.
            ComponentHolder.component = null
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Starts true and is cleared only for unknown ids, so returning false lets other menu
        // handlers process them.
        var handled = true
        when (item.itemId) {
            R.id.aboutFragment -> findNavController().navigate(R.id.action_global_aboutFragment)
            R.id.privacyPolicyFragment -> findNavController().navigate(R.id.action_global_privacyPolicyFragment)
            R.id.settingsFragment -> findNavController().navigate(R.id.action_global_settingsFragment)
            else -> handled = false
        }
        return handled
    }

    override fun onItemClick(model: Any) {
        // The when has no else branch, so a model of any other type is ignored. Category and
        // Banner send their action with a source label, and Channel sends only its id.
        when (model) {
            is Channel -> viewModel.openChannel(
                model.id,
            )

            is Category -> viewModel.onItemClicked("Category in catalog", model.action,)
            is Banner -> viewModel.onItemClicked("Banner in catalog", model.action,)
            is Video -> viewModel.playVideo(model, "in catalog")
        }
    }

    override fun onMoreInfoClick(info: MoreInfo) {
        viewModel.onItemClicked("Catalog more info", info)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.coordinatorLayout.doOnApplyWindowInsets(WindowInsetsHandler(this))

        // The safe cast means that if the layout manager is null or not linear, neither the
        // adapter nor the pagination listener is attached.
        binding.rootRecyclerView.run {
            (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                adapter = this@CatalogFragment.adapter
                addOnScrollListener(CatalogPaginationListener(this@CatalogFragment, layoutManager))
            }
        }
        // The state observer is registered before installCatalog, so it is already listening when
        // loading starts.
        viewModel.state.asLiveData().observe(
            viewLifecycleOwner,
            CatalogStateObserver(
                this
            )
        )
        viewModel.installCatalog(navArgs.slug)
        // The menu is offered only when no back button is shown.
        setHasOptionsMenu(!viewModel.showBackButton)
        val navController = findNavController()
        // Passing the graph makes its start destination top-level, so it shows no Up arrow. An
        // empty set makes every destination non-top-level, so the toolbar always shows Up.
        val appBarConfiguration = if (!viewModel.showBackButton) {
            AppBarConfiguration(navController.graph)
        } else {
            AppBarConfiguration(emptySet())
        }
        binding.toolbar.setTitle("")
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        viewModel.navigation.asLiveData().observe(viewLifecycleOwner, CatalogNavObserver(this))
    }
}
