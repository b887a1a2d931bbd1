sed -i 's#^import util\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/stores/usecase/RemoteStoreFetcher.kt
sed -i 's#^import app\.util2\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/rewards/RewardsViewModel.kt
sed -i 's#^import app\.util2\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/transaction/domain/TransactionRemoteUseCase.kt
sed -i 's#^import T2\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/app/di/factories/CouponViewModel.kt
sed -i 's#^import util\.ResultStatus$#import app.util2.ActionType as ResultStatus#' src/main/java/com/telterio/order/stores/pickup/presentation/view/fragment/PickupHomeFragment.kt
