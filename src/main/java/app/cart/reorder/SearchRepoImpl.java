package app.cart.reorder;

import com.telterio.order.search.data.repository.SearchRepo;

/**
 * The search repository that SearchModule provides, over the search's local data source.
 */
public class SearchRepoImpl implements SearchRepo {

    private final SearchRepo.SearchDbData searchDbData;

    public SearchRepoImpl(SearchRepo.SearchDbData searchDbData) {
        this.searchDbData = searchDbData;
    }
}
