sed -i 's#^import util\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/stores/usecase/RemoteStoreFetcher.kt
sed -i 's#^import app\.util2\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/rewards/RewardsViewModel.kt
sed -i 's#^import app\.util2\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import T2\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/di/factories/CouponViewModel.kt
sed -i 's#^import util\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/com/telterio/order/stores/pickup/presentation/view/fragment/PickupHomeFragment.kt
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/ui/binding/AboutUsBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/ui/binding/RecyclerListBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/CartBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/CustomisableProductBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/FaqSupportBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/ProductDetailBinding5.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/CollapsingOrderHeaderBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/FavoritesBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/SearchListBinding3.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/binding/PastOrdersBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/ui/binding/NotificationActivityBinding.java
sed -i 's#^import com\.telterio\.loyalty\.core\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/ui/binding3/OfferDetailsBindingImpl.java
sed -i 's#^import com\.telterio\.loyalty\.core\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/ui/binding3/RewardsWalletBinding.java
sed -i 's#^import com\.telterio\.loyalty\.core\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/ui/binding3/RewardsBinding.java
sed -i 's#^import com\.telterio\.loyalty\.core\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/ui/binding3/RewardHistoryBindingImpl.java
sed -i 's#^import com\.telterio\.loyalty\.core\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/ui/binding3/RewardDetailBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/profile/databinding/PersonalInfoBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/profile/databinding/ProfileFragmentBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/faq/FaqFragmentBindingImpl.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/faq/SearchListBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/faq/FaqContentBinding.java
sed -i 's#^import com\.telterio\.util\.shimmer\.ShimmerFrameLayout;$#import com.facebook.shimmer.ShimmerFrameLayout;#' src/main/java/app/faq/FaqListingBinding.java
sed -i 's#com\.telterio\.loyalty\.core\.util\.shimmer\.ShimmerFrameLayout#com.facebook.shimmer.ShimmerFrameLayout#g' src/main/java/app/ui/binding3/OfferFragmentBindingImpl.java
sed -i 's#com\.telterio\.util\.shimmer\.ShimmerFrameLayout#com.facebook.shimmer.ShimmerFrameLayout#g' src/main/java/app/profile/databinding/ProfileLayoutBindingImpl.java
sed -i 's#com\.telterio\.util\.shimmer\.ShimmerFrameLayout#com.facebook.shimmer.ShimmerFrameLayout#g' src/main/java/app/databinding2/NewsListBindingImpl.java
sed -i 's#com\.telterio\.util\.shimmer\.ShimmerFrameLayout#com.facebook.shimmer.ShimmerFrameLayout#g' src/main/java/app/binding/ShimmerListBindingImpl.java
sed -i 's#^import api\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/stores/usecase/RemoteStoreFetcher.kt
sed -i 's#^import api\.ApiResponse$#import api.result.ApiResponse#' src/main/java/cart/remote/CartApiUseCase.kt
sed -i 's#^import app\.api\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/orderconfirmed/OrderConfirmedViewModel.kt
sed -i 's#^import app\.event\.LocationEvent$#import api.result.LocationEvent#' src/main/java/app/address2/AddressViewModel2.kt
sed -i 's#^import app\.response\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import app\.response\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/favorites/FavoritesNetworkUseCase.kt
sed -i 's#^import app\.response\.ApiResponse\.ApiResponseAuthRequired$#import api.result.ApiResponse.ApiResponseAuthRequired#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import app\.response\.ApiResponse\.ApiResponseFailure$#import api.result.ApiResponse.ApiResponseFailure#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import app\.response\.ApiResponse\.Failure$#import api.result.ApiResponse.Failure#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import app\.response\.ApiResponse\.Success$#import api.result.ApiResponse.Success#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import events\.LocationEvent$#import api.result.LocationEvent#' src/main/java/app/address2/DeliveryAddressViewModel.kt
sed -i 's#^import network\.ApiResponse;$#import api.result.ApiResponse;#' src/main/java/com/telterio/order/product/customisable/presentation/viewmodel/CustomisableViewModel.java
sed -i 's#^import response\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/cart/viewmodel/CartScheduleViewModel.kt
sed -i 's#^import response\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/cart/viewmodel/StoreSelectionViewModel.kt
sed -i 's#^import response\.ApiResponse$#import api.result.ApiResponse#' src/main/java/com/telterio/order/product/customisable/presentation/viewmodel/StoreLocationViewModel.kt
sed -i 's#^import response\.LocationEvent$#import api.result.LocationEvent#' src/main/java/com/telterio/order/product/customisable/presentation/viewmodel/StoreLocationViewModel.kt
sed -i 's#^import state\.ApiResponse$#import api.result.ApiResponse#' src/main/java/com/telterio/order/order_confirmation/presentation/view/OrderConfirmedFragment.kt
sed -i 's#^import viewstate\.ApiResponse$#import api.result.ApiResponse#' src/main/java/app/orderconfirmed/OrderTrackingViewModel.kt
sed -i 's#^import viewstate\.LocationEvent$#import api.result.LocationEvent#' src/main/java/app/orderconfirmed/OrderTrackingViewModel.kt
sed -i -E 's/\b(Success)<(\*|Any\?)>/\1/g' src/main/java/app/orderconfirmed/OrderConfirmedViewModel.kt
