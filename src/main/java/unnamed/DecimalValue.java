/*
 * Builder subtype holding a shared BigDecimal constant equal to one million.
 */
package unnamed;

import java.math.BigDecimal;

public class DecimalValue extends BaseBuilder<DecimalValue> {
	
	static final BigDecimal MILLION = BigDecimal.valueOf(1000000L);
	}
