/*
 * Supplies GPUImagePixelationFilter with a fragment shader that turns the image into a grid of
 * circles, each filled with the color sampled at its center. Pixels outside a circle become white
 * but keep the source alpha. Fully transparent pixels stay transparent. A pixel value of 1 or less
 * passes the image through unchanged.
 */
package jp.co.cyberagent.android.gpuimage.filter

class GPUImageCirclePixelationFilter : GPUImagePixelationFilter(PIXELATION_FRAGMENT_SHADER) {
    companion object {
        /**
         * x and y are texture coordinates divided by the width and height factors, and cells are
         * 2*pixel wide with centers at pixel + 2*pixel*col. Example: pixel 4 and x 13 give col
         * floor(13/8)=1 and cx 12, so a point within 4 of (cx, cy) takes the color at
         * (12*imageWidthFactor, cy*imageHeightFactor).
         */
        const val PIXELATION_FRAGMENT_SHADER = """
                precision highp float;
                varying vec2 textureCoordinate;
                uniform float imageWidthFactor;
                uniform float imageHeightFactor;
                uniform sampler2D inputImageTexture;
                uniform float pixel;
                void main() {
                    vec4 orgColor = texture2D(inputImageTexture, textureCoordinate);
                    if(orgColor.a<=0.0){
                        gl_FragColor = vec4(0.0);    
                    }else if(pixel <= 1.0){
                        gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
                    }else{
                          
                        vec2 uv  = textureCoordinate.xy;
                        float x = uv.x / imageWidthFactor;
                        float y = uv.y / imageHeightFactor;
                        float radius = pixel;
                        if(radius <= 1.0){
                            gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
                        }else{
              
                            float col = floor(x / (radius *2.0));
                                                  
                            float row = floor(y / (radius *2.0));
                            float cx = radius + radius * col * 2.0;
                            float cy = radius + radius * row * 2.0;
                            float distance = distance(vec2(x, y), vec2(cx, cy));
                            if(distance < radius){
                                gl_FragColor = texture2D(inputImageTexture, vec2(cx * imageWidthFactor, cy * imageHeightFactor));
                            }else{
                                gl_FragColor = vec4(1.0,1.0,1.0,orgColor.a);
                            }

                        }
                    }
                   
                    
                }
            """
    }
}
