sed -i 's#^import app\.util3\.Logger2;$#import app.util2.Logger2;#' src/main/java/app/media/InputValidator.java
sed -i 's#^import app\.util4\.Logger2;$#import app.util2.Logger2;#' src/main/java/app/state/PhoneValidator.java
sed -i 's#AppUtil\.Companion\.formatText(#AppUtil.INSTANCE.formatText(#' src/main/java/com/telterio/order/product/customisable/presentation/viewmodel/CustomisableProductViewModel.java
sed -i -E 's/\bLocationService\.instance\./LocationService./g' src/main/java/app/address2/DeliveryAddressViewModel.kt
