package unnamed;

public final class DownloadAppUseCase {
    public final ProductApiService productApiService;
    public final LazyDomainQueue domainQueue;

    public DownloadAppUseCase(ProductApiService productApiService, LazyDomainQueue domainQueue) {
        // Both dependencies are stored as given; nothing is fetched at construction.
        this.productApiService = productApiService;
        this.domainQueue = domainQueue;
    }
}
